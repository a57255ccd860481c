/*
 * Extends the order search so that choosing a result loads the full order and also stores it under
 * SELECTED_ORDER, where the label selection and shipment update ops read it. If the id no longer
 * resolves, the op returns the not-found error and leaves the scoped order as it was.
 */
package cna.pos.order.maint;

import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.order.maint.OrderSearchOp;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.order.IOrderQueryResult;

/**
 * Order search that also stores the chosen order as the selected order.
 */
public class CnaOrderSearchOp extends OrderSearchOp {

    private static final long serialVersionUID = 1L;

    protected IOpResponse handleSetSelection(IOrderQueryResult argSelected, ISearchFormCmd argCmd) {

        IOpResponse response = null;
        IOrder retrieveResult = retrieveResult(argSelected.getObjectId());

        if (retrieveResult == null) {
            response = HELPER.getErrorResponse("_abstractSearchItemNotFound");
        } else {
            setSelectedResult(argCmd, retrieveResult);
            setScopedValue(ValueKeys.SELECTED_ORDER, retrieveResult);
            response = HELPER.completeResponse();
        }
        return response;
    }
}
