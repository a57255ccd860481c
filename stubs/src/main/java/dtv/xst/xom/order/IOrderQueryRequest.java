// Host stand-in: IOrderQueryRequest, an order search: a named query and its criteria.
package dtv.xst.xom.order;

import java.util.Map;

import dtv.data2.access.IQueryKey;
import dtv.service.req.IServiceRequest;

public interface IOrderQueryRequest extends IServiceRequest {
  IQueryKey<IOrderQueryResult> getQueryKey();
  Map<String, Object> getCriteria();
}
