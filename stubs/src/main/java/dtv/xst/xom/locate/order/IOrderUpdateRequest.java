// Host stand-in: IOrderUpdateRequest, declared as the project's code uses it.
package dtv.xst.xom.locate.order;

public interface IOrderUpdateRequest {
  Object getRequestId();
  void setEmployeeId(Object arg);
  void setStoreId(Object arg);
}
