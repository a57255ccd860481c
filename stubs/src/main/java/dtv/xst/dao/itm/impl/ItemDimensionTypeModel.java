// Host stand-in: ItemDimensionTypeModel, the dimension type's model type (the generic model of IItemDimensionType
// implements it).
package dtv.xst.dao.itm.impl;

import dtv.xst.dao.itm.IItemDimensionType;

public interface ItemDimensionTypeModel extends IItemDimensionType {
  String getDescription();
}
