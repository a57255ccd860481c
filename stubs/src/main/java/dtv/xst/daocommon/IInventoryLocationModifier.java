// Host stand-in: IInventoryLocationModifier, declared as the project's code uses it.
package dtv.xst.daocommon;

public interface IInventoryLocationModifier {
  Object getActionCode();
  Object getDestinationBucketId();
  Object getDestinationLocationId();
  Object getItemId();
  Object getQuantity();
  Object getSerialNumber();
  Object getSourceBucketId();
  Object getSourceLocationId();
}
