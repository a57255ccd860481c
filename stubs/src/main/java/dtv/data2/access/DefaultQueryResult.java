// Host stand-in: DefaultQueryResult, declared as the project's code uses it.
package dtv.data2.access;


public class DefaultQueryResult {
  public DefaultQueryResult() {}
  public Object get(Object arg) { return null; }
}
