/*
 * Asks whether to restart the application now and turns a yes into a restart. On YES it starts the
 * RESTART_XSTORE chain with COMPLETE_HALT; any other answer just completes this op.
 */
package cna.pos.systemcycle.restart;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;

/**
 * Prompts the user to (or to not) restart the Xstore application at this time.
 */
public class PromptRestartXstoreOp
        extends AbstractPromptOp {
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
	@Override
	public IPromptKey getDefaultPromptKey(IXstCommand argCmd){
		return PromptKey.valueOf("ROLLBACK_RESTART_XSTORE");
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        // The event must be an IXstAction, or this cast throws ClassCastException.
        IXstActionKey key = ((IXstAction) argEvent).getActionKey();
        // The key is matched by identity against the YES constant, so every other key, including
        // NO, takes the else branch.
        if (key == XstDataActionKey.YES) {
            return (HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, OpChainKey.valueOf("RESTART_XSTORE")));
        } else {
            return (HELPER.completeResponse());
        }
    }
}
