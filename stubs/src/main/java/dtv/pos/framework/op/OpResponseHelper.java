// Host stand-in: builds the responses operations return.
package dtv.pos.framework.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.req.PromptRequest;
import dtv.pos.framework.op.req.RunChainRequest;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;

public class OpResponseHelper {
  public static final IOpResponse COMPLETE_RESPONSE = new OpResponse(OpStatus.COMPLETE);

  public IOpResponse completeResponse() {
    return new OpResponse(OpStatus.COMPLETE);
  }

  /** Ends the current chain as done. */
  public IOpResponse completeCurrentChainResponse() {
    return new OpResponse(OpStatus.COMPLETE_HALT);
  }

  /** Halts at this op until the next event. */
  public IOpResponse waitResponse() {
    return new OpResponse(OpStatus.INCOMPLETE_HALT);
  }

  public IOpResponse incompleteResponse() {
    return new OpResponse(OpStatus.INCOMPLETE_HALT);
  }

  public IOpResponse silentErrorResponse() {
    return new OpResponse(OpStatus.ERROR_HALT);
  }

  public IOpResponse errorNotifyResponse() {
    return new OpResponse(OpStatus.ERROR_HALT);
  }

  /** Ends the chain with an error shown as the translation of the key. */
  public IOpResponse getErrorResponse(String argMessageKey) {
    return new OpResponse(OpStatus.ERROR_HALT,
        new PromptRequest(dtv.pos.common.PromptKey.valueOf("ERROR"), FormattableFactory.getInstance().getTranslatable(argMessageKey)));
  }

  public IOpResponse getPromptResponse(IPromptKey argKey, IFormattable... argArgs) {
    return getPromptResponse(OpStatus.INCOMPLETE_HALT, argKey, argArgs);
  }

  public IOpResponse getPromptResponse(IPromptKey argKey, IFormattable[] argArgs, PromptConfig argConfig) {
    return new OpResponse(OpStatus.INCOMPLETE_HALT, new PromptRequest(argKey, argArgs, argConfig));
  }

  public IOpResponse getPromptResponse(OpStatus argStatus, IPromptKey argKey, IFormattable... argArgs) {
    return new OpResponse(argStatus, new PromptRequest(argKey, argArgs));
  }

  public PromptConfig getPromptConfig(IPromptKey argKey, Object argUnused) {
    return new PromptConfig();
  }

  public IOpResponse getShowFormResponse(dtv.pos.iframework.form.IFormKey argKey, Object argModel,
      DataActionGroupKey argActionGroup) {
    return new OpResponse(OpStatus.INCOMPLETE_HALT, new ShowFormRequest(argKey, argModel, argActionGroup, true, null));
  }

  public IOpResponse getChangeFormResponse(dtv.pos.iframework.form.IFormKey argKey, Object argModel,
      DataActionGroupKey argActionGroup, boolean argEditable) {
    return new OpResponse(OpStatus.INCOMPLETE_HALT,
        new ShowFormRequest(argKey, argModel, argActionGroup, argEditable, null));
  }

  /** Ends this chain with the status given and runs the chain in its place. */
  public IOpResponse getStartChainResponse(OpStatus argStatus, IOpChainKey argChain) {
    return getStartChainResponse(argStatus, argChain, null);
  }

  public IOpResponse getStartChainResponse(OpStatus argStatus, IOpChainKey argChain, IXstEvent argEvent) {
    return new OpResponse(argStatus, new RunChainRequest(argChain, null, argEvent, null, null, false));
  }

  /** Runs the chain on top of this one, with the status given for this op. */
  public IOpResponse getStackChainResponse(OpStatus argStatus, IOpChainKey argChain) {
    return getStackChainResponse(argStatus, argChain, null, null);
  }

  public IOpResponse getStackChainResponse(OpStatus argStatus, IOpChainKey argChain, IXstCommand argCmd,
      IXstEvent argEvent) {
    return new OpResponse(argStatus, new RunChainRequest(argChain, argCmd, argEvent, null, null, true));
  }

  /** This op is done; the chain is run on top, then this chain goes on. */
  public IOpResponse getCompleteStackChainResponse(IOpChainKey argChain) {
    return getStackChainResponse(OpStatus.COMPLETE, argChain, null, null);
  }

  public IOpResponse getCompleteStackChainResponse(IOpChainKey argChain, IXstCommand argCmd) {
    return getStackChainResponse(OpStatus.COMPLETE, argChain, argCmd, null);
  }

  public IOpResponse getCompleteStackChainResponse(IOpChainKey argChain, IXstCommand argCmd, IXstEvent argEvent) {
    return getStackChainResponse(OpStatus.COMPLETE, argChain, argCmd, argEvent);
  }

  /** The chain is run on top; this op then gets the next event. */
  public IOpResponse getWaitStackChainResponse(IOpChainKey argChain, IXstCommand argCmd) {
    return getStackChainResponse(OpStatus.INCOMPLETE_HALT, argChain, argCmd, null);
  }
}
