// Host stand-in: IOrderRetrieveRequest, a request for the current state of an order.
package dtv.xst.xom.order;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.xom.IOrder;

public interface IOrderRetrieveRequest extends IServiceRequest {
  void setStoreId(long arg);
  long getStoreId();
  IOrder getOrder();
}
