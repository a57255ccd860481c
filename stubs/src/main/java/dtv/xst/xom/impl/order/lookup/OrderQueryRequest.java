// Host stand-in: OrderQueryRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.lookup;

import dtv.data2.access.IQueryKey;
import dtv.xst.xom.order.IOrderQueryRequest;
import dtv.xst.xom.order.IOrderQueryResult;
import java.util.Map;

public class OrderQueryRequest implements IOrderQueryRequest {
  public OrderQueryRequest() {}
  public OrderQueryRequest(IQueryKey<IOrderQueryResult> queryKey, Map<String, Object> map) {}
}
