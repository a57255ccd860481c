// Host stand-in: OrderUtil, declared as the project's code uses it.
package dtv.pos.order;

import java.util.List;

import org.apache.log4j.Logger;

import dtv.pos.framework.op.OpResponseHelper;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.exceptions.NotSupportedInTrainingModeException;

/**
 * Host stand-in: an order's priority in the work list is that of its most urgent line: a POLLED line (to accept) 1, an
 * ACCEPTED line (to reserve) 2, a RESERVED line (to ship or hand over) 3, anything else 4. The order notification is
 * only logged.
 */
public class OrderUtil {
  private static final Logger LOG = Logger.getLogger(OrderUtil.class);
  private static final OrderLineStatus[] URGENCY = {OrderLineStatus.POLLED, OrderLineStatus.ACCEPTED, OrderLineStatus.RESERVED};

  public OrderUtil() {}

  public static IOpResponse getUnsupportedTrainingOpResponse(NotSupportedInTrainingModeException argEx) {
    return new OpResponseHelper().getErrorResponse("_orderNotSupportedInTrainingMode");
  }

  public static Integer determinePriority(List<IOrderLine> argLines) {
    int p = URGENCY.length + 1;
    for (IOrderLine l : argLines) {
      for (int i = 0; i < URGENCY.length; i++) {
        if (URGENCY[i].matches(l.getStatusCode())) {
          p = Math.min(p, i + 1);
        }
      }
    }
    return p;
  }

  public static void updateNotification() {
    LOG.info("order notification updated");
  }
}
