// Host stand-in: TenderCategory, the kind of a tender (named as its tender type code).
package dtv.xst.dao.tnd;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TenderCategory extends AbstractCodeEnum<TenderCategory> {
  public static final TenderCategory CREDIT_CARD = new TenderCategory("CREDIT_CARD");
  public static final TenderCategory CURRENCY = new TenderCategory("CURRENCY");
  protected TenderCategory(String argName) {
    super(TenderCategory.class, argName);
  }

  /** The category of that name; a name not met before makes a new one. */
  public static TenderCategory forName(String argName) {
    if (argName == null) {
      return null;
    }
    TenderCategory c = forName(TenderCategory.class, argName);
    return c != null ? c : new TenderCategory(argName.trim().toUpperCase());
  }
}
