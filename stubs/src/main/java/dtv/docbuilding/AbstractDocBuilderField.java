// Host stand-in: AbstractDocBuilderField, declared as the project's code uses it.
package dtv.docbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.IFormatter;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;

public class AbstractDocBuilderField {
  public AbstractDocBuilderField() {}
  public AbstractDocBuilderField(String arg, String arg2, Integer integer, DocBuilderAlignmentType docBuilderAlignmentType, int arg3, IOutputFormatter outputFormatter) {}
  private IFormatter formatter_;
  public String getContents(Object argSource, IDocElementFactory argFactory) { return null; }
  public IFormatter getFormatter() { return formatter_; }
  public void setParameter(String argName, IConfigObject argValue) {}
}
