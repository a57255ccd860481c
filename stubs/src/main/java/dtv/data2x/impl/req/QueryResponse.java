// Host stand-in: QueryResponse, the rows a query request answered.
package dtv.data2x.impl.req;

import dtv.data2x.req.IQueryResponse;
import java.util.ArrayList;
import java.util.List;

public class QueryResponse<T> implements IQueryResponse<T> {
  private List<T> results_ = new ArrayList<>();
  public QueryResponse() {}
  @SuppressWarnings("unchecked")
  public QueryResponse(List list) { results_ = list; }
  @Override
  public List<T> getResults() { return results_; }
}
