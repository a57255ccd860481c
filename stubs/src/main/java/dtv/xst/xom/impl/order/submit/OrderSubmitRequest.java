// Host stand-in: OrderSubmitRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.submit;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.order.IOrderSubmitRequest;

public class OrderSubmitRequest implements IOrderSubmitRequest {
  public OrderSubmitRequest() {}
  public OrderSubmitRequest(IOrder order) {}
  private String employeeId_;
  private String transactionId_;
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  public void setTransactionId(String arg) { transactionId_ = arg; }
}
