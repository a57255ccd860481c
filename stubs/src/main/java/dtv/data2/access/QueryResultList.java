// Host stand-in: the rows a named query answered.
package dtv.data2.access;

import java.util.ArrayList;
import java.util.Collection;

public class QueryResultList<T> extends ArrayList<T> implements IQueryResultList<T> {
  private static final long serialVersionUID = 1L;

  public QueryResultList() {
  }

  public QueryResultList(Class<?> argResultClass, long argMaxResults, boolean argUnused) {
  }

  /** The rows of a collection (or one row) as a result list. */
  @SuppressWarnings("unchecked")
  public static <T> IQueryResultList<T> makeList(Object argRows, Class<T> argResultClass) {
    QueryResultList<T> l = new QueryResultList<>();
    if (argRows instanceof Collection) {
      l.addAll((Collection<T>) argRows);
    }
    else if (argRows != null) {
      l.add((T) argRows);
    }
    return l;
  }
}
