// Host stand-in: IOrderRetrieveResponse, declared as the project's code uses it.
package dtv.xst.xom.order;

import dtv.xst.dao.xom.IOrder;

public interface IOrderRetrieveResponse {
  IOrder getResult();
}
