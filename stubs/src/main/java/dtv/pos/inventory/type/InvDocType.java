// Host stand-in: InvDocType, an inventory document type and subtype as configured.
package dtv.pos.inventory.type;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

/** Host stand-in: its description and whether its documents ask for a PO number. */
public class InvDocType implements IFormattable {
  private final String description_;
  private final boolean promptForPO_;

  public InvDocType() {
    this(null, false);
  }

  public InvDocType(String argDescription, boolean argPromptForPO) {
    description_ = argDescription;
    promptForPO_ = argPromptForPO;
  }

  public boolean isPromptForPO() { return promptForPO_; }
  public String getDescription() { return description_; }
  public String toString(OutputContextType outputContextType) { return description_; }

  @Override
  public String toString() {
    return description_;
  }
}
