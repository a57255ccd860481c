// Host stand-in: SaleItemType, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class SaleItemType extends AbstractCodeEnum<SaleItemType> {
  public static final SaleItemType LAYAWAY = new SaleItemType("LAYAWAY");
  public static final SaleItemType RETURN = new SaleItemType("RETURN");
  public static final SaleItemType SALE = new SaleItemType("SALE");
  public static final SaleItemType SEND_SALE = new SaleItemType("SEND_SALE");
  public static final SaleItemType SPECIAL_ORDER = new SaleItemType("SPECIAL_ORDER");
  public static final String WORK_ORDER = null;
  protected SaleItemType(String argName) {
    super(SaleItemType.class, argName);
  }
  private String name_;
  private boolean final_;
  public static SaleItemType forName(String arg) { return forName(SaleItemType.class, arg); }
  public boolean isFinal() { return final_; }
}
