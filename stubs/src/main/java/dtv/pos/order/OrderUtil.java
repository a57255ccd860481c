// Host stand-in: OrderUtil, declared as the project's code uses it.
package dtv.pos.order;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.locate.exceptions.NotSupportedInTrainingModeException;

public class OrderUtil {
  public OrderUtil() {}
  public static IOpResponse getUnsupportedTrainingOpResponse(NotSupportedInTrainingModeException notSupportedInTrainingModeException) { return null; }
  public static Object determinePriority(IQueryResultList<IOrderLine> queryResultList) { return null; }
  public static void updateNotification() {}
}
