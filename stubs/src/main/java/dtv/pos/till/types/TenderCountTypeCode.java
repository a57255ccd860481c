// Host stand-in: TenderCountTypeCode, declared as the project's code uses it.
package dtv.pos.till.types;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TenderCountTypeCode extends AbstractCodeEnum<TenderCountTypeCode> {
  public static final TenderCountTypeCode DENOMINATION = new TenderCountTypeCode("DENOMINATION");
  public static final TenderCountTypeCode TOTAL_NORMAL = new TenderCountTypeCode("TOTAL_NORMAL");
  public static final TenderCountTypeCode TOTAL_SHORT = new TenderCountTypeCode("TOTAL_SHORT");
  public static final TenderCountTypeCode UNIT_NORMAL = new TenderCountTypeCode("UNIT_NORMAL");
  public static final TenderCountTypeCode UNIT_SHORT = new TenderCountTypeCode("UNIT_SHORT");
  protected TenderCountTypeCode(String argName) {
    super(TenderCountTypeCode.class, argName);
  }
}
