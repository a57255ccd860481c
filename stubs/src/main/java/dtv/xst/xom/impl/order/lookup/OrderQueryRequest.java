// Host stand-in: OrderQueryRequest, an order search: a named query and its criteria.
package dtv.xst.xom.impl.order.lookup;

import dtv.data2.access.IQueryKey;
import dtv.xst.xom.order.IOrderQueryRequest;
import dtv.xst.xom.order.IOrderQueryResult;
import java.util.Map;

public class OrderQueryRequest implements IOrderQueryRequest {
  private final IQueryKey<IOrderQueryResult> queryKey_;
  private final Map<String, Object> criteria_;

  public OrderQueryRequest(IQueryKey<IOrderQueryResult> queryKey, Map<String, Object> map) {
    queryKey_ = queryKey;
    criteria_ = map;
  }
  public IQueryKey<IOrderQueryResult> getQueryKey() { return queryKey_; }
  public Map<String, Object> getCriteria() { return criteria_; }
}
