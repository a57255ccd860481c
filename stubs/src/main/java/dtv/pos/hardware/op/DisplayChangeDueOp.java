// Host stand-in: DisplayChangeDueOp, shows the change due while the cash drawer is out.
package dtv.pos.hardware.op;

import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;

/**
 * Prompts with the change due of the current transaction (no prompt, and done, when there is no change); an action on
 * the prompt goes to handleDataAction, which here completes.
 */
public class DisplayChangeDueOp extends AbstractPromptOp {
  private static final long serialVersionUID = 1L;

  /** True while any of the drawers is open. */
  public boolean anyCapStatus(IDtvCashDrawer[] argDrawers) {
    for (IDtvCashDrawer d : argDrawers == null ? new IDtvCashDrawer[0] : argDrawers) {
      if (d.isOpen()) {
        return true;
      }
    }
    return false;
  }

  public IPromptKey getPromptKey(IXstCommand argCmd) {
    return getDefaultPromptKey(argCmd);
  }

  @Override
  protected IFormattable[] getPromptArgs(IXstCommand argCmd, IXstEvent argEvent) {
    return new IFormattable[] {ff_.getSimpleFormattable(TransactionHelper.getChangeDue(_transactionScope.getTransaction()),
        FormatterType.MONEY)};
  }

  @Override
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    IPromptKey key = getPromptKey(argCmd);
    return key == null ? HELPER.completeResponse() : getPromptResponse(argCmd, argEvent, key, getPromptArgs(argCmd, argEvent));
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
