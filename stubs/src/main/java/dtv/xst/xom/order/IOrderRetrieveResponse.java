// Host stand-in: IOrderRetrieveResponse, the order as retrieved.
package dtv.xst.xom.order;

import dtv.xst.dao.xom.IOrder;

public interface IOrderRetrieveResponse {
  IOrder getResult();
}
