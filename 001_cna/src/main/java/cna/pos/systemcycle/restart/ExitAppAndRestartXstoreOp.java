package cna.pos.systemcycle.restart;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.XstApplication;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.ExitType;

/**
 * Exits the Xstore application with the RESTART_XSTORE exit type so that the
 * application is restarted.
 */
public class ExitAppAndRestartXstoreOp
        extends Operation {
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The call passes RESTART_XSTORE, so the application exits with an exit type that asks for
        // a restart.
        XstApplication.annihilate(ExitType.RESTART_XSTORE);
        return (HELPER.completeResponse());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // Always applicable, so the exit runs whenever the op is reached in its chain.
        return (true);
    }
}
