// Host stand-in: AbstractQueryResult, declared as the project's code uses it.
package dtv.data2.access;

public class AbstractQueryResult extends Object {
  public AbstractQueryResult() {}
  public void setDataSource(String arg) {}
  public Long getId() { return null; }
  protected IObjectId getObjectIdImpl() { return null; }
  public IObjectId getObjectId() { return null; }
}
