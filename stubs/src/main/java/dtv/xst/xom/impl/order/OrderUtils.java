// Host stand-in: OrderUtils, amounts of orders and order lines.
package dtv.xst.xom.impl.order;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import java.math.BigDecimal;

/** Host stand-in: the shipping fee is the lines' extended freight; the stand-in takes no deposits and no refunds. */
public class OrderUtils {
  public OrderUtils() {}

  /** Of a line: its extended freight (zero when none); of an order: that of its non-void lines. */
  public static BigDecimal getShippingFeeAmount(Object arg) {
    if (arg instanceof IOrderLine) {
      BigDecimal f = ((IOrderLine) arg).getExtendedFreight();
      return f == null ? BigDecimal.ZERO : f;
    }
    BigDecimal total = BigDecimal.ZERO;
    if (arg instanceof IOrder) {
      for (IOrderLine l : ((IOrder) arg).getOrderLines()) {
        total = l.getVoid() ? total : total.add(getShippingFeeAmount(l));
      }
    }
    return total;
  }

  public static BigDecimal getDepositAmount(IOrderLine orderLine) { return BigDecimal.ZERO; }
  public static Object getRefundModifier(IOrderLine orderLine) { return null; }
}
