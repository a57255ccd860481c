// Host stand-in: OrderModel, declared as the project's code uses it.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

public class OrderModel {
  public OrderModel() {}
  private BigDecimal cancelledItemsTotalRefund_;
  private BigDecimal totalDeposit_;
  public void hasFulfilledItemFromOtherStore(boolean arg) {}
  public void hasCancelledItem(boolean arg) {}
  public void setCancelledItemsTotalRefund(BigDecimal bigDecimal) { cancelledItemsTotalRefund_ = bigDecimal; }
  public void setTotalDeposit(BigDecimal bigDecimal) { totalDeposit_ = bigDecimal; }
}
