// Host stand-in: QueryRequest, declared as the project's code uses it.
package dtv.data2x.impl.req;

import dtv.data2.access.IGenericQueryResult;
import dtv.data2.access.IQueryKey;
import java.util.Map;

public class QueryRequest<T> {
  public QueryRequest() {}
  public QueryRequest(IQueryKey<?> queryKey, Map<String, Object> map) {}
  public QueryRequest(Map<String, Object> map) {}
}
