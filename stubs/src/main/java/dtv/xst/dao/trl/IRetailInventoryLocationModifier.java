// Host stand-in: IRetailInventoryLocationModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IRetailInventoryLocationModifier {
  void setActionCode(Object arg);
  void setDestinationBucketId(Object arg);
  void setDestinationLocationId(Object arg);
  void setItemId(Object arg);
  void setQuantity(Object arg);
  void setSerialNumber(Object arg);
  void setSourceBucketId(Object arg);
  void setSourceLocationId(Object arg);
}
