// Host stand-in: TenderStatus, declared as the project's code uses it.
package dtv.xst.dao.tnd;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.ttr.ITenderLineItem;

public class TenderStatus extends AbstractCodeEnum<TenderStatus> {
  public static final TenderStatus CHANGE = new TenderStatus("CHANGE");
  public static final TenderStatus REFUND = new TenderStatus("REFUND");
  public static final TenderStatus TENDER = new TenderStatus("TENDER");
  protected TenderStatus(String argName) {
    super(TenderStatus.class, argName);
  }

  /** True when the line's tender status code names this status. */
  public boolean matches(ITenderLineItem argLine) {
    return argLine != null && matches(argLine.getTenderStatusCode());
  }
}
