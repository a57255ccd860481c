// Host stand-in: ItemDimensionTypeModel, declared as the project's code uses it.
package dtv.xst.dao.itm.impl;

public class ItemDimensionTypeModel {
  public ItemDimensionTypeModel() {}
  private String description_;
  public String getDescription() { return description_; }
}
