// Host stand-in: ItemDimensionTypeId, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.AbstractObjectId;

public class ItemDimensionTypeId extends AbstractObjectId {
  public ItemDimensionTypeId() {}
  private String dimensionSystem_;
  private String dimension_;
  public void setDimensionSystem(String arg) { dimensionSystem_ = arg; }
  public void setDimension(String arg) { dimension_ = arg; }
}
