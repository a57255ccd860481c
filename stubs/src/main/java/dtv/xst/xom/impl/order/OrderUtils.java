// Host stand-in: OrderUtils, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.xst.dao.xom.IOrderLine;
import java.math.BigDecimal;

public class OrderUtils {
  public OrderUtils() {}
  public static BigDecimal getShippingFeeAmount(Object arg) { return null; }
  public static BigDecimal getDepositAmount(IOrderLine orderLine) { return null; }
  public static Object getRefundModifier(IOrderLine orderLine) { return null; }
}
