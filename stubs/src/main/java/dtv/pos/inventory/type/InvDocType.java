// Host stand-in: InvDocType, an inventory document type and subtype as configured.
package dtv.pos.inventory.type;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

/** Host stand-in: its description, whether its documents ask for a PO number, its type and subtype codes. */
public class InvDocType implements IFormattable {
  private final String description_;
  private final boolean promptForPO_;
  private final String typeCode_;
  private final String subtypeCode_;

  public InvDocType() {
    this(null, false, null, null);
  }

  public InvDocType(String argDescription, boolean argPromptForPO, String argTypeCode, String argSubtypeCode) {
    description_ = argDescription;
    promptForPO_ = argPromptForPO;
    typeCode_ = argTypeCode;
    subtypeCode_ = argSubtypeCode;
  }

  public boolean isPromptForPO() { return promptForPO_; }
  public String getDescription() { return description_; }
  public String getDocumentTypeCode() { return typeCode_; }
  public String getDocumentSubtypeCode() { return subtypeCode_; }
  public String toString(OutputContextType outputContextType) { return description_; }

  @Override
  public String toString() {
    return description_;
  }
}
