// POS shell: a menu of the host: a form whose actions (settings "form.actions.<form>") start the chains of those keys.
package posshell;

import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;

/** Shows the form named by the op parameter "form"; the action chosen starts its chain; CANCEL or BACK ends the chain. */
public class MenuOp extends AbstractFormOp<BasicEditModel> {
  private static final long serialVersionUID = 1L;

  @Override
  protected BasicEditModel createModel(IEditModelCmd argCmd) {
    return new BasicEditModel();
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf(getParameter("form").toString());
  }

  @Override
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    if (argAction.getActionKey() == XstDataActionKey.CANCEL || argAction.getActionKey() == FormConstants.BACK) {
      return super.handleDataAction(argCmd, argAction);
    }
    return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, OpChainKey.valueOf(argAction.getActionKey().toString()));
  }
}
