/*
 * Runs a StatusRequestWorker built with true synchronously and always returns a complete response,
 * because any exception from the worker is discarded.
 */
package cna.pos.order.maint;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.order.StatusRequestWorker;
import dtv.pos.order.maint.ProcessClosingStatusRequestsOp;

public class CNAProcessClosingStatusRequestsOp extends ProcessClosingStatusRequestsOp {
	
    private static final long serialVersionUID = 1L;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        StatusRequestWorker worker = new StatusRequestWorker(true);

        try {
            worker.run();
        } catch (Exception e) {

        }
        return HELPER.completeResponse();
    }
}
