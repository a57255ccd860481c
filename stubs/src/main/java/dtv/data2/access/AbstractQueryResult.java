// Host stand-in: AbstractQueryResult, the base of a query row; its object id names the object the row stands for.
package dtv.data2.access;

public class AbstractQueryResult extends Object {
  private String dataSource_;

  public AbstractQueryResult() {}
  public void setDataSource(String arg) { dataSource_ = arg; }
  public String getDataSource() { return dataSource_; }
  public Long getId() { return null; }
  protected IObjectId getObjectIdImpl() { return null; }
  public IObjectId getObjectId() { return getObjectIdImpl(); }
}
