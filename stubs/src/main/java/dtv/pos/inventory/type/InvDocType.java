// Host stand-in: InvDocType, declared as the project's code uses it.
package dtv.pos.inventory.type;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

public class InvDocType implements IFormattable {
  public InvDocType() {}
  private boolean promptForPO_;
  private Object description_;
  public boolean isPromptForPO() { return promptForPO_; }
  public Object getDescription() { return description_; }
  public String toString(OutputContextType outputContextType) { return null; }
}
