// POS shell: a row of the order searches (the host's order query result).
package posshell.orders;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.xom.order.IOrderQueryResult;

/** An order found: its id, type, status and review flag; a work list gives it a priority and an action key. */
public class OrderQueryResult implements IOrderQueryResult {
  private final OrderId id_;
  private final String orderType_;
  private final String status_;
  private final boolean underReview_;
  private Integer priority_;
  private String actionRequired_;

  public OrderQueryResult(IOrder argOrder) {
    id_ = (OrderId) argOrder.getObjectId();
    orderType_ = argOrder.getOrderType();
    status_ = argOrder.getStatusCode();
    underReview_ = argOrder.getUnderReview();
  }

  @Override public String getOrderId() { return id_.getOrderId(); }
  @Override public String getOrderType() { return orderType_; }
  @Override public boolean isUnderReview() { return underReview_; }
  @Override public String getActionRequired() { return actionRequired_; }
  @Override public void setActionRequired(String arg) { actionRequired_ = arg; }
  @Override public OrderId getObjectId() { return id_; }
  @Override public Integer getPriority() { return priority_; }
  @Override public void setPriority(Integer arg) { priority_ = arg; }

  @Override
  public String toString() {
    return getOrderId() + " " + orderType_ + " " + status_ + (priority_ == null ? "" : " priority " + priority_)
        + (actionRequired_ == null ? "" : " " + actionRequired_);
  }
}
