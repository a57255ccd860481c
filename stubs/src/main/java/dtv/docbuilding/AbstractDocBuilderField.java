// Host stand-in: AbstractDocBuilderField, a field of a receipt document; its text comes from getContents.
package dtv.docbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;

public class AbstractDocBuilderField {
  /** Formats a value as its text when the document names no formatter. */
  private static final IFormatter PLAIN = new IFormatter() {
    @Override
    public String format(Object argValue, OutputContextType argContext) {
      return format(argValue);
    }

    @Override
    public String format(Object argValue) {
      return argValue == null ? "" : argValue.toString();
    }
  };

  private final String contents_;
  private final IFormatter formatter_;

  public AbstractDocBuilderField() {
    this(null, null, null, null, 0, null);
  }

  public AbstractDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment,
      int argPriority, IOutputFormatter argFormatter) {
    contents_ = argContents;
    formatter_ = argFormatter instanceof IFormatter ? (IFormatter) argFormatter : PLAIN;
  }

  /** The configured contents (a literal text). */
  public String getContents(Object argSource, IDocElementFactory argFactory) { return contents_; }
  public IFormatter getFormatter() { return formatter_; }
  public void setParameter(String argName, IConfigObject argValue) {}
}
