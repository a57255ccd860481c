// Host stand-in: IOrderQueryResult, an order found by an order search (with its priority and action in a work list).
package dtv.xst.xom.order;

import dtv.data2.access.IQueryResult;
import dtv.xst.dao.xom.OrderId;

public interface IOrderQueryResult extends IQueryResult {
  String getOrderId();
  String getOrderType();
  boolean isUnderReview();
  String getActionRequired();
  void setActionRequired(String arg);
  OrderId getObjectId();
  Integer getPriority();
  void setPriority(Integer arg);
}
