// Host stand-in: ILocateItemsRequest, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface ILocateItemsRequest {
  void setStoreId(long arg);
}
