// Host stand-in: IOrderQueryResult, declared as the project's code uses it.
package dtv.xst.xom.order;

import dtv.xst.dao.xom.OrderId;

public interface IOrderQueryResult {
  Object getOrderId();
  String getOrderType();
  boolean isUnderReview();
  void setActionRequired(String arg);
  OrderId getObjectId();
  void setPriority(Object arg);
}
