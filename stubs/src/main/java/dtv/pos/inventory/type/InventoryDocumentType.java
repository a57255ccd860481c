// Host stand-in: InventoryDocumentType, declared as the project's code uses it.
package dtv.pos.inventory.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class InventoryDocumentType extends AbstractCodeEnum<InventoryDocumentType> {
  public static final InventoryDocumentType RECEIVING = new InventoryDocumentType("RECEIVING");
  public static final InventoryDocumentType SHIPPING = new InventoryDocumentType("SHIPPING");
  protected InventoryDocumentType(String argName) {
    super(InventoryDocumentType.class, argName);
  }
}
