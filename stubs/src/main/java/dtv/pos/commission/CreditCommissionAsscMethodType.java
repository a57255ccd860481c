// Host stand-in: CreditCommissionAsscMethodType, declared as the project's code uses it.
package dtv.pos.commission;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CreditCommissionAsscMethodType extends AbstractCodeEnum<CreditCommissionAsscMethodType> {
  public static final CreditCommissionAsscMethodType CURRENT_CASHIER = new CreditCommissionAsscMethodType("CURRENT_CASHIER");
  public static final CreditCommissionAsscMethodType CURRENT_COMMISSIONED_ASSC = new CreditCommissionAsscMethodType("CURRENT_COMMISSIONED_ASSC");
  public static final CreditCommissionAsscMethodType HOUSE_ACCOUNT = new CreditCommissionAsscMethodType("HOUSE_ACCOUNT");
  protected CreditCommissionAsscMethodType(String argName) {
    super(CreditCommissionAsscMethodType.class, argName);
  }
}
