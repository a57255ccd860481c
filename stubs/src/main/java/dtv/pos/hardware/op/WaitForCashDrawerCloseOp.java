// Host stand-in: WaitForCashDrawerCloseOp, declared as the project's code uses it.
package dtv.pos.hardware.op;

import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;

public class WaitForCashDrawerCloseOp {
  public WaitForCashDrawerCloseOp() {}
  public boolean anyCapStatus(IDtvCashDrawer[] dtvCashDrawers) { return false; }
  public Object getPromptKey(IXstCommand xstCommand) { return null; }
  public Object getPromptArgs(IXstCommand xstCommand, IXstDataAction xstDataAction) { return null; }
  public IOpResponse getPromptResponse(IXstCommand xstCommand, IXstDataAction xstDataAction, Object arg, Object arg2) { return null; }
}
