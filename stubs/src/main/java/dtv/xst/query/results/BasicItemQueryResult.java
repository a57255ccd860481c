// Host stand-in: BasicItemQueryResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class BasicItemQueryResult {
  public BasicItemQueryResult() {}
  private String itemId_;
  private Object currentShelfPrice_;
  public String getItemId() { return itemId_; }
  public void setCurrentShelfPrice(Object arg) { currentShelfPrice_ = arg; }
}
