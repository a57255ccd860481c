// Host stand-in: AbstractPromptOp.
package dtv.pos.framework.ui.op;

import dtv.i18n.IFormattable;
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

/**
 * Host stand-in: an operation that shows a prompt and handles the answer. With no event it shows its default prompt;
 * an answer goes to handlePromptEvent, which hands it on to handlePromptResponse.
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
    if (argEvent == null) {
      return handleInitialState(argCmd, argEvent);
    }
    return handlePromptEvent(argCmd, argEvent);
  }

  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    return getPromptResponse(argCmd, argEvent, getDefaultPromptKey(argCmd), getPromptArgs(argCmd, argEvent));
  }

  public IOpResponse getPromptResponse(IXstCommand argCmd, IXstEvent argEvent, IPromptKey argPromptKey,
      IFormattable[] argPromptArgs) {
    return HELPER.getPromptResponse(argPromptKey, argPromptArgs, createPromptConfig());
  }

  protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
    return handlePromptResponse(argCmd, argEvent);
  }

  public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  /** A privilege check before the prompt; null when none is needed. */
  public IOpResponse handleSecurityProcessing(IXstCommand argCmd, IXstEvent argEvent) {
    return null;
  }

  protected IOpResponse handleSecurityFailure(IXstCommand argCmd, IXstEvent argEvent, SecurityResponse argResponse) {
    return HELPER.silentErrorResponse();
  }

  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    return handlePromptResponse(argCmd, argAction);
  }
}
