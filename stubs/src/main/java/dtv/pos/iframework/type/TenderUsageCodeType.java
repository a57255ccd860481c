// Host stand-in: TenderUsageCodeType, what a tender line is used for.
package dtv.pos.iframework.type;

public class TenderUsageCodeType extends AbstractCodeEnum<TenderUsageCodeType> {
  public static final TenderUsageCodeType SALE = new TenderUsageCodeType("SALE");
  public static final TenderUsageCodeType RETURN_WITHRECEIPT = new TenderUsageCodeType("RETURN_WITHRECEIPT");
  protected TenderUsageCodeType(String argName) {
    super(TenderUsageCodeType.class, argName);
  }
}
