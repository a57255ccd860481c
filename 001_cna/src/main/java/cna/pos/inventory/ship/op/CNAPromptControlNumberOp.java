/*
 * Prompts the user to scan a control number for the current shipping carton. The prompt applies
 * only when that carton already has a control number, its status is OPEN and configuration turns
 * on control number validation. The data action handler stores the scanned data in scope before
 * the base class processes it. The prompt response itself only completes.
 */
package cna.pos.inventory.ship.op;

import dtv.hardware.events.IHardwareInputEvent;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.ICarton;

/**
 * Provides a scanning prompt to capture carton control number. 
 */
@SuppressWarnings("serial")
public class CNAPromptControlNumberOp
    extends AbstractPromptOp
    implements IXstEventObserver {

    private static final long serialVersionUID = 1L;
    /**
     * No event types are listed; hardware input is observed through the interface returned below.
     */
    private static final IXstEventType[] EVENTS = new IXstEventType[] {};

    /** {@inheritDoc} */
    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("CARTON_CONTROL_NUM_SCAN");
    }

    /** {@inheritDoc} */
    @Override
    public Class[] getObservedEventInterfaces() {
        return new Class[] {IHardwareInputEvent.class};
    }
    
    /** {@inheritDoc} */
    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        // A shipping carton must already be in scope when applicability is checked.
        final ICarton carton = (ICarton) getScopedValue(ValueKeys.SHIPPING_CARTON);
        if (carton.getControlNumber() != null
                && carton.getCartonStatusCode().equals("OPEN") && ConfigurationMgr.getValidateControlNumber()) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argEvent) {
         // The raw string data of the action is kept under the entered control number key before
         // the base handling runs.
         setScopedValue(ValueKeys.ENTERED_CONTROL_NUMBER, argEvent.getStringData());

        return super.handleDataAction(argCmd, argEvent);
    }
}
