// Host stand-in: InventoryDocumentStatus, declared as the project's code uses it.
package dtv.pos.inventory.type;

import dtv.i18n.IFormattable;

public class InventoryDocumentStatus {
  public InventoryDocumentStatus() {}
  public static IFormattable forName(Object arg) { return null; }
}
