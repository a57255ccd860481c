// Host stand-in: OrderId, declared as the project's code uses it.
package dtv.xst.dao.xom;

public class OrderId {
  public OrderId() {}
  private long organizationId_;
  private String orderId_;
  public void setOrganizationId(long arg) { organizationId_ = arg; }
  public void setOrderId(String arg) { orderId_ = arg; }
}
