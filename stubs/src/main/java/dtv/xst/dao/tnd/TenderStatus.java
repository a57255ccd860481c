// Host stand-in: TenderStatus, declared as the project's code uses it.
package dtv.xst.dao.tnd;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TenderStatus extends AbstractCodeEnum<TenderStatus> {
  public static final TenderStatus CHANGE = new TenderStatus("CHANGE");
  public static final Object REFUND = null;
  public static final TenderStatus TENDER = new TenderStatus("TENDER");
  protected TenderStatus(String argName) {
    super(TenderStatus.class, argName);
  }
}
