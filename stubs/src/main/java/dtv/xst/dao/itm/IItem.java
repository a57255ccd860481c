// Host stand-in: IItem, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataProperty;
import java.math.BigDecimal;
import java.util.List;

public interface IItem {
  Object getSubclassId();
  String getDimensionSystem();
  BigDecimal getCurrentShelfPrice();
  void setPricePropertyCode(String arg);
  boolean getPromptForPrice();
  <T> T getItemId();
  void setItemId(String arg);
  List<IItemDimensionType> getItemDimensionTypes();
  IItem getParentItem();
  <T> T getParentItemId();
  IItemDimensions getItemDimensions();
  String getItemLevelCode();
  boolean getSubstituteAvailable();
  boolean getSerializedItem();
  Object getTaxGroupId();
  Object getDepartmentId();
  Object getSeasonCode();
  Object getSubdepartmentId();
  Object getVendorId();
  Object getManufacturer();
  Object getClassId();
  Object getStockStatus();
  List<IItemProperty> getItemProperties();
  BigDecimal getUnitCost();
  BigDecimal getInitialSaleQuantity();
  boolean isDisallowCommission();
  boolean isItemNotAvailable();
  boolean getNotReturnable();
  boolean getDisallowLayaway();
  boolean getDisallowSpecialOrder();
  boolean getDisallowSendSale();
  BigDecimal getListPrice();
  BigDecimal getCompareAtPrice();
  List<IDataProperty> getPropertiesByCode(Object arg);
  String getDescription();
  void setDescription(String arg);
  void setItemLevelCode(String arg);
  void setParentItemId(String arg);
  void setDimensionSystem(String arg);
  void addItemDimensionType(IItemDimensionType itemDimensionType);
  void setItemDimensions(IItemDimensions itemDimensions);
  void setListPrice(BigDecimal bigDecimal);
  void setCurrentShelfPrice(BigDecimal bigDecimal);
}
