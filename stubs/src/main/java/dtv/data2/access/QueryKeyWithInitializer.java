// Host stand-in: QueryKeyWithInitializer, a named query whose rows an initializer class fills (the handler makes them here).
package dtv.data2.access;

public class QueryKeyWithInitializer<T> extends QueryKey<T> {
  public QueryKeyWithInitializer(String argName, Class<?> argResultClass, Class<?> argInitializer) {
    super(argName, argResultClass);
  }
}
