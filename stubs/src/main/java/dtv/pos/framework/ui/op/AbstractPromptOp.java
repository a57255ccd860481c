// Host stand-in: AbstractPromptOp.
package dtv.pos.framework.ui.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.security.SecurityResponse;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.iframework.validation.IValidationResult;
import posshell.Rules;

/**
 * Host stand-in: an operation that shows a prompt and handles the answer. With no event it shows its default prompt;
 * an answer goes to handlePromptEvent, which hands it on to handlePromptResponse; a chosen action other than ACCEPT
 * goes to handleDataAction, which gives no response for an action it does not handle. An answer to an error message
 * (op state ERROR_MESSAGE_PROMPT) shows the prompt again. While the default prompt waits, the op state is POST_PROMPT
 * (unless the op set its own). A failed sign-on of a security request ends the pass (handleSecurityFailure).
 */
public abstract class AbstractPromptOp extends Operation {
  protected static final IOpState ERROR_MESSAGE_PROMPT = new OpState("ERROR_MESSAGE_PROMPT");
  protected static final IOpState POST_PROMPT = new OpState("POST_PROMPT");

  protected AbstractPromptOp() {
  }

  protected AbstractPromptOp(boolean argLongRunning) {
    super(argLongRunning);
  }

  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return null;
  }

  protected IFormattable[] getPromptArgs(IXstCommand argCmd, IXstEvent argEvent) {
    return new IFormattable[0];
  }

  protected PromptConfig createPromptConfig() {
    return new PromptConfig();
  }

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    if (argEvent != null && ERROR_MESSAGE_PROMPT.equals(getOpState())) {
      // the error message was answered: ask again (unless cancelled)
      setOpState(null);
      if (!isCancel(argEvent)) {
        return handleInitialState(argCmd, null);
      }
    }
    if (argEvent == null) {
      return handleInitialState(argCmd, argEvent);
    }
    if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getActionKey() != XstDataActionKey.ACCEPT) {
      return handleDataAction(argCmd, (IXstDataAction) argEvent);
    }
    return handlePromptEvent(argCmd, argEvent);
  }

  private static boolean isCancel(IXstEvent argEvent) {
    return argEvent instanceof IXstDataAction && (((IXstDataAction) argEvent).getActionKey() == XstDataActionKey.CANCEL
        || ((IXstDataAction) argEvent).getActionKey() == XstDataActionKey.BACK);
  }

  /** Shows the default prompt; an op without a state of its own then has POST_PROMPT when its answer comes. */
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    if (getOpState() == null) {
      setOpState(POST_PROMPT);
    }
    return getPromptResponse(argCmd, argEvent, getDefaultPromptKey(argCmd), getPromptArgs(argCmd, argEvent));
  }

  public IOpResponse getPromptResponse(IXstCommand argCmd, IXstEvent argEvent, IPromptKey argPromptKey,
      IFormattable[] argPromptArgs) {
    return HELPER.getPromptResponse(argPromptKey, argPromptArgs, createPromptConfig());
  }

  /** Runs the validation rules of the prompt (see posshell.Rules); a failure shows VALIDATION_FAILED, then asks again. */
  protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
    IValidationResult failed = Rules.check(getDefaultPromptKey(argCmd));
    if (failed != null) {
      setOpState(ERROR_MESSAGE_PROMPT);
      return HELPER.getPromptResponse(PromptKey.valueOf("VALIDATION_FAILED"), failed.getMessage());
    }
    return handlePromptResponse(argCmd, argEvent);
  }

  public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  /** The answer to a security request: a failed sign-on (a SecurityResponse not successful) ends the pass, else null. */
  public IOpResponse handleSecurityProcessing(IXstCommand argCmd, IXstEvent argEvent) {
    Object r = argEvent == null ? null : argEvent.getData();
    return r instanceof SecurityResponse && !((SecurityResponse) r).successful()
        ? handleSecurityFailure(argCmd, argEvent, (SecurityResponse) r) : null;
  }

  protected IOpResponse handleSecurityFailure(IXstCommand argCmd, IXstEvent argEvent, SecurityResponse argResponse) {
    return HELPER.silentErrorResponse();
  }

  /**
   * An action other than ACCEPT: CANCEL and BACK end the chain; another action answers the default prompt
   * (handlePromptResponse) while the op waits on it (no state, or POST_PROMPT); else it is not handled (null).
   */
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    if (isCancel(argAction)) {
      return HELPER.silentErrorResponse();
    }
    return getOpState() == null || POST_PROMPT.equals(getOpState()) ? handlePromptResponse(argCmd, argAction) : null;
  }
}
