// Host stand-in: ItemDimensionValueQueryResult, a value of a dimension of a dimension system.
package dtv.xst.query.results;

public class ItemDimensionValueQueryResult {
  private String dimension_;
  private String value_;

  public ItemDimensionValueQueryResult() {}
  public ItemDimensionValueQueryResult(String argDimension, String argValue) {
    dimension_ = argDimension;
    value_ = argValue;
  }
  public String getValue() { return value_; }
  public String getDimension() { return dimension_; }
}
