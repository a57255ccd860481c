// Host stand-in: TenderRepositoryTypeCode, declared as the project's code uses it.
package dtv.pos.till.types;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TenderRepositoryTypeCode extends AbstractCodeEnum<TenderRepositoryTypeCode> {
  public static final TenderRepositoryTypeCode BANK = new TenderRepositoryTypeCode("BANK");
  public static final TenderRepositoryTypeCode STOREBANK = new TenderRepositoryTypeCode("STOREBANK");
  protected TenderRepositoryTypeCode(String argName) {
    super(TenderRepositoryTypeCode.class, argName);
  }
  public String name() { return getName(); }
}
