// Host stand-in: IOrderRetrieveRequest, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface IOrderRetrieveRequest {
  void setStoreId(long arg);
}
