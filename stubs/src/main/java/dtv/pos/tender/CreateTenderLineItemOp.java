// Host stand-in: CreateTenderLineItemOp, declared as the project's code uses it.
package dtv.pos.tender;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.tnd.ITender;

public class CreateTenderLineItemOp extends Operation {
  public static final IOpState SHOWING_ERROR = null;
  public ITender _tender;
  public Object _tenderCategory;
  public Object _tenderStatus;
  public CreateTenderLineItemOp() {}
  private boolean tendersAlreadyPresent_;
  public void initialize(IXstEvent xstEvent) {}
  public boolean getTendersAlreadyPresent() { return tendersAlreadyPresent_; }
  public void setUsageCode() {}
}
