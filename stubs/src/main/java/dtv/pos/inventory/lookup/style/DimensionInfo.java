// Host stand-in: DimensionInfo, declared as the project's code uses it.
package dtv.pos.inventory.lookup.style;

public class DimensionInfo {
  public DimensionInfo() {}
  private Object value_;
  private Object sequence_;
  private Object dimension_;
  public Object getValue() { return value_; }
  public Object getSequence() { return sequence_; }
  public Object getDimension() { return dimension_; }
}
