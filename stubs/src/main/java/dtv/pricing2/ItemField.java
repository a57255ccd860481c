// Host stand-in: ItemField, declared as the project's code uses it.
package dtv.pricing2;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class ItemField extends AbstractCodeEnum<ItemField> {
  public static final ItemField ALLOW_DEAL = new ItemField("ALLOW_DEAL");
  public static final ItemField CLASS = new ItemField("CLASS");
  public static final ItemField DEPARTMENT = new ItemField("DEPARTMENT");
  public static final ItemField DIMENSION1 = new ItemField("DIMENSION1");
  public static final ItemField DIMENSION2 = new ItemField("DIMENSION2");
  public static final ItemField DIMENSION3 = new ItemField("DIMENSION3");
  public static final ItemField DISCOUNTED = new ItemField("DISCOUNTED");
  public static final ItemField EMPLOYEE = new ItemField("EMPLOYEE");
  public static final ItemField ITEM_PROPERTY = new ItemField("ITEM_PROPERTY");
  public static final ItemField ITEM_STOCK_STATUS = new ItemField("ITEM_STOCK_STATUS");
  public static final ItemField LIMIT_DEAL_ELIGIBILITY = new ItemField("LIMIT_DEAL_ELIGIBILITY");
  public static final ItemField MANUFACTURER = new ItemField("MANUFACTURER");
  public static final ItemField PRICE = new ItemField("PRICE");
  public static final ItemField PRICE_OVERRIDE = new ItemField("PRICE_OVERRIDE");
  public static final ItemField QUANTITY = new ItemField("QUANTITY");
  public static final ItemField SALE_ITEM_TYPE_ONLY = new ItemField("SALE_ITEM_TYPE_ONLY");
  public static final ItemField SEASON = new ItemField("SEASON");
  public static final ItemField SEQ_NUMBER = new ItemField("SEQ_NUMBER");
  public static final ItemField SKU = new ItemField("SKU");
  public static final ItemField STYLE = new ItemField("STYLE");
  public static final ItemField SUBCLASS = new ItemField("SUBCLASS");
  public static final ItemField SUBDEPARTMENT = new ItemField("SUBDEPARTMENT");
  public static final ItemField USE = new ItemField("USE");
  public static final ItemField VENDOR = new ItemField("VENDOR");
  protected ItemField(String argName) {
    super(ItemField.class, argName);
  }
  public int ordinal() { return 0; }
  public Object name() { return null; }
}
