/*
 * Stores the order chosen from the worklist under SELECTED_ORDER for later ops. The op always
 * returns complete, and unlike the search op it stores the load result without a null check.
 */
package cna.pos.order.maint;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.order.maint.PromptOrderWorklistOp;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.xom.IOrder;

/**
 * Stores the order picked from the worklist as the selected order.
 */
public class CnaPromptOrderWorklistOp extends PromptOrderWorklistOp {

    private static final long serialVersionUID = 1L;

    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        IOrder selectedOrder = loadSelectedResult(argEvent);
        // A null result is stored as it is; the label selection op then falls back to the BEST
        // chain.
        setScopedValue(ValueKeys.SELECTED_ORDER, selectedOrder);
        return HELPER.completeResponse();
    }
}
