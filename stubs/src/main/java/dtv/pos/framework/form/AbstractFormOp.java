// Host stand-in: AbstractFormOp.
package dtv.pos.framework.form;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;

/**
 * Host stand-in: an operation that shows a form over an edit model. With no event (or before its form was shown, as
 * the first op of a chain started with an event) it creates the model and shows the form, with the op state
 * FORM_SHOWN; an op that clears its state on an event (in handleBeforeDataAction) gets a new model and its form shown
 * again. The action chosen on the form goes to handleDataAction, where ACCEPT commits the model and goes on to
 * handleFormResponse, and BACK or CANCEL leaves through handleExit.
 */
public abstract class AbstractFormOp<T> extends Operation {
  protected static final IOpState AFTER_REQUEST = new OpState("AFTER_REQUEST");
  protected static final IOpState VALIDATION_ERROR = new OpState("VALIDATION_ERROR");
  private static final IOpState FORM_SHOWN = new OpState("FORM_SHOWN");

  private T model_;

  protected abstract T createModel(IEditModelCmd argCmd);

  protected IFormKey getFormKey(IXstCommand argCmd) {
    return null;
  }

  protected DataActionGroupKey getActionGroupKey(IEditModelCmd argCmd) {
    return DataActionGroupKey.DEFAULT;
  }

  protected boolean isEditable(IEditModelCmd argCmd) {
    return true;
  }

  @SuppressWarnings("unchecked")
  public <M> M getModel() {
    return (M) model_;
  }

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    if (argEvent == null || model_ == null) {
      return showNewModel((IEditModelCmd) argCmd);
    }
    IOpState shown = getOpState();
    IOpResponse before = handleBeforeDataAction(argCmd, argEvent);
    if (before != null) {
      return before;
    }
    if (shown != null && getOpState() == null) {
      return showNewModel((IEditModelCmd) argCmd); // the op started over (e.g. an item scanned): a new model
    }
    if (argEvent instanceof IXstDataAction) {
      return handleDataAction(argCmd, (IXstDataAction) argEvent);
    }
    return handleFormResponse((IEditModelCmd) argCmd, argEvent);
  }

  private IOpResponse showNewModel(IEditModelCmd argCmd) {
    model_ = createModel(argCmd);
    argCmd.setEditModel((IEditModel) model_);
    setOpState(FORM_SHOWN);
    return handleInitialState(argCmd);
  }

  /** The model is made (and set on the command) before this is called. */
  protected IOpResponse handleInitialState(IEditModelCmd argCmd) {
    return handleDisplayAgain(argCmd);
  }

  /** Shows the form again over the current model. */
  public IOpResponse handleDisplayAgain(IEditModelCmd argCmd) {
    return HELPER.getChangeFormResponse(getFormKey(argCmd), model_, getActionGroupKey(argCmd), isEditable(argCmd));
  }

  protected IOpResponse handleBeforeDataAction(IXstCommand argCmd, IXstEvent argEvent) {
    return null;
  }

  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    if (argAction.getActionKey() == XstDataActionKey.ACCEPT) {
      if (model_ instanceof IEditModel) {
        ((IEditModel) model_).commitChanges();
      }
      IOpResponse after = handleAfterDataAction((IEditModelCmd) argCmd, argAction);
      return after != null ? after : handleFormResponse((IEditModelCmd) argCmd, argAction);
    }
    if (argAction.getActionKey() == XstDataActionKey.CANCEL || argAction.getActionKey() == FormConstants.BACK) {
      return handleExit(argCmd);
    }
    return handleDisplayAgain((IEditModelCmd) argCmd);
  }

  protected IOpResponse handleAfterDataAction(IEditModelCmd argCmd, IXstEvent argEvent) {
    return null;
  }

  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  /** Leaves the form: the chain ends without an error message. */
  public IOpResponse handleExit(IXstCommand argCmd) {
    return HELPER.silentErrorResponse();
  }

  /** Null when the model is valid. */
  public IOpResponse getFormValidityResponse(IEditModelCmd argCmd, IEditModel argModel) {
    return null;
  }
}
