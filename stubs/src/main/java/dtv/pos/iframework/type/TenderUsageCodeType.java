// Host stand-in: TenderUsageCodeType, declared as the project's code uses it.
package dtv.pos.iframework.type;

public class TenderUsageCodeType {
  public static final Object RETURN_WITHRECEIPT = null;
  public TenderUsageCodeType() {}
}
