// Host stand-in: TaxType, declared as the project's code uses it.
package dtv.pos.register.tax;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TaxType extends AbstractCodeEnum<TaxType> {
  public static final TaxType VAT = new TaxType("VAT");
  protected TaxType(String argName) {
    super(TaxType.class, argName);
  }
  public static TaxType forName(String argName) { return forName(TaxType.class, argName); }
}
