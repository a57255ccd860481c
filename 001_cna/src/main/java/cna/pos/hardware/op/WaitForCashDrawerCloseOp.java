/*
 * Repeats the prompt on each data action while anyCapStatus holds for the current cash drawers,
 * and returns null otherwise, the same way DisplayChangeDueOp.handleDataAction does.
 */
package cna.pos.hardware.op;

import dtv.hardware.HardwareMgr;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;

public class WaitForCashDrawerCloseOp
  extends dtv.pos.hardware.op.WaitForCashDrawerCloseOp
{
	private static final long serialVersionUID = 1L;

  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argEvent) {
    IDtvCashDrawer[] drawers =
        (IDtvCashDrawer[])HardwareMgr.getCurrentHardwareMgr().getDevices(HardwareFamilyType.CASH_DRAWER);
      if (anyCapStatus(drawers)) {
        return getPromptResponse(argCmd, argEvent, getPromptKey(argCmd), getPromptArgs(argCmd, argEvent));
      }
    return null;
  }
  
  
}
