// Host stand-in: SaleItemType, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class SaleItemType extends AbstractCodeEnum<SaleItemType> {
  public static final SaleItemType LAYAWAY = new SaleItemType("LAYAWAY");
  public static final SaleItemType RETURN = new SaleItemType("RETURN", true);
  public static final SaleItemType SALE = new SaleItemType("SALE", true);
  public static final SaleItemType SEND_SALE = new SaleItemType("SEND_SALE");
  public static final SaleItemType SPECIAL_ORDER = new SaleItemType("SPECIAL_ORDER");
  public static final String WORK_ORDER = null;
  protected SaleItemType(String argName) {
    this(argName, false);
  }
  /** A final type is settled at the register (a sale, a return); a layaway or order is not. */
  protected SaleItemType(String argName, boolean argFinal) {
    super(SaleItemType.class, argName);
    final_ = argFinal;
  }
  private final boolean final_;
  public static SaleItemType forName(String arg) { return forName(SaleItemType.class, arg); }
  public boolean isFinal() { return final_; }
}
