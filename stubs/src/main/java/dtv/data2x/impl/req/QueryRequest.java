// Host stand-in: QueryRequest, a query's key and parameters as a service request.
package dtv.data2x.impl.req;

import dtv.data2.access.IQueryKey;
import dtv.data2x.req.IQueryRequest;
import java.util.HashMap;
import java.util.Map;

public class QueryRequest<T> implements IQueryRequest<T> {
  private IQueryKey<?> queryKey_;
  private Map<String, Object> queryParams_ = new HashMap<>();
  public QueryRequest() {}
  public QueryRequest(IQueryKey<?> queryKey, Map<String, Object> map) { this(map); queryKey_ = queryKey; }
  public QueryRequest(Map<String, Object> map) { queryParams_ = map == null ? new HashMap<>() : map; }
  public IQueryKey<?> getQueryKey() { return queryKey_; }
  @Override
  public Map<String, Object> getQueryParams() { return queryParams_; }
}
