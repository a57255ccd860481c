// Host stand-in: ItemDimensionValueId, the key of a dimension value (system, dimension, value).
package dtv.xst.dao.itm;

import dtv.data2.access.AbstractObjectId;

public class ItemDimensionValueId extends AbstractObjectId {
  private String dimensionSystem_;
  private String dimension_;
  private String value_;
  public String getDimensionSystem() { return dimensionSystem_; }
  public String getDimension() { return dimension_; }
  public String getValue() { return value_; }
}
