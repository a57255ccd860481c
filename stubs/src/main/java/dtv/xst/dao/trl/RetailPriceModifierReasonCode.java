// Host stand-in: RetailPriceModifierReasonCode, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class RetailPriceModifierReasonCode extends AbstractCodeEnum<RetailPriceModifierReasonCode> {
  public static final RetailPriceModifierReasonCode DEAL = new RetailPriceModifierReasonCode("DEAL");
  public static final RetailPriceModifierReasonCode NEW_PRICE_RULE = new RetailPriceModifierReasonCode("NEW_PRICE_RULE");
  public static final RetailPriceModifierReasonCode PRICE_OVERRIDE = new RetailPriceModifierReasonCode("PRICE_OVERRIDE");
  protected RetailPriceModifierReasonCode(String argName) {
    super(RetailPriceModifierReasonCode.class, argName);
  }
  private boolean discount_;
  public boolean isDiscount() { return discount_; }
  public boolean isOverride() { return this == PRICE_OVERRIDE; }
  public static RetailPriceModifierReasonCode forName(Object arg) { return arg == null ? null : forName(RetailPriceModifierReasonCode.class, arg.toString()); }
}
