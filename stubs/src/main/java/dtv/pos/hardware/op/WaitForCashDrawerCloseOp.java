// Host stand-in: WaitForCashDrawerCloseOp, asks for the cash drawer to be closed while one is open.
package dtv.pos.hardware.op;

import dtv.hardware.HardwareMgr;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;

/** Prompts CLOSE_CASH_DRAWER while a drawer is open (done at once when none is); an action goes to handleDataAction. */
public class WaitForCashDrawerCloseOp extends AbstractPromptOp {
  private static final long serialVersionUID = 1L;

  /** True while any of the drawers is open. */
  public boolean anyCapStatus(IDtvCashDrawer[] argDrawers) {
    return new DisplayChangeDueOp().anyCapStatus(argDrawers);
  }

  @Override
  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("CLOSE_CASH_DRAWER");
  }

  public IPromptKey getPromptKey(IXstCommand argCmd) {
    return getDefaultPromptKey(argCmd);
  }

  @Override
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    return anyCapStatus(HardwareMgr.getCurrentHardwareMgr().getDevices(HardwareFamilyType.CASH_DRAWER))
        ? super.handleInitialState(argCmd, argEvent) : HELPER.completeResponse();
  }

  @Override
  protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
    return argEvent instanceof IXstDataAction ? handleDataAction(argCmd, (IXstDataAction) argEvent) : HELPER.completeResponse();
  }

  @Override
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    return HELPER.completeResponse();
  }
}
