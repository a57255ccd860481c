// Host stand-in: QueryResponse, declared as the project's code uses it.
package dtv.data2x.impl.req;

import java.util.List;

public class QueryResponse<T> {
  public QueryResponse() {}
  public QueryResponse(List list) {}
}
