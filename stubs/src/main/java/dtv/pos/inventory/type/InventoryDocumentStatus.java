// Host stand-in: InventoryDocumentStatus, a document or carton status as shown.
package dtv.pos.inventory.type;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class InventoryDocumentStatus {
  public InventoryDocumentStatus() {}

  /** The status code as a text to show. */
  public static IFormattable forName(Object arg) {
    return FormattableFactory.getInstance().getLiteral(arg);
  }
}
