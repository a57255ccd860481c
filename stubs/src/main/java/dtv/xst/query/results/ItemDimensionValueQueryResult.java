// Host stand-in: ItemDimensionValueQueryResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class ItemDimensionValueQueryResult {
  public ItemDimensionValueQueryResult() {}
  private Object value_;
  private String dimension_;
  public Object getValue() { return value_; }
  public String getDimension() { return dimension_; }
}
