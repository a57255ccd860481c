// Host stand-in: a named query and the class of its rows.
package dtv.data2.access;

public class QueryKey<T> implements IQueryKey<T> {
  private static final long serialVersionUID = 1L;

  private final String name_;
  private final Class<T> resultClass_;

  @SuppressWarnings("unchecked")
  public QueryKey(String argName, Class<?> argResultClass) {
    name_ = argName;
    resultClass_ = (Class<T>) argResultClass;
  }

  @Override
  public String getName() {
    return name_;
  }

  @Override
  public Class<T> getResultClass() {
    return resultClass_;
  }

  @Override
  public String toString() {
    return name_;
  }
}
