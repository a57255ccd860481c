/*
 * Marks each polled order carried on the command as ACCEPTED and saves it, stopping at the first
 * order whose update fails. Applicability depends only on the command holding a POLLED_ORDERS
 * value.
 */
package cna.pos.order.maint;

import cna.xst.xom.locate.exceptions.OrderUpdateStatusInvalidException;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderUtil;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.exceptions.NotSupportedInTrainingModeException;

import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class CNAUpdatePolledOrderStatusToAcceptedOp extends Operation {

    private static final long serialVersionUID = 1L;

    private static final Logger _logger = Logger.getLogger(CNAUpdatePolledOrderStatusToAcceptedOp.class);
    @Inject private OrderHelper _orderHelper;
    
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    	
        Object polledOrdersFromCmd = argCmd.getValue("POLLED_ORDERS");
        // The value is assumed to be a list of orders; the cast is unchecked, so a wrong element
        // type only fails when the loop reads it.
        List<IOrder> orders = (List<IOrder>) polledOrdersFromCmd;

        for (IOrder order : orders) {
            try {
                // The updated order returned here, not the input order, is the one persisted.
                IOrder updatedOrder = _orderHelper.updateOrderStatus(
                        order, OrderLineStatus.ACCEPTED, "ACCEPT_ORDER");
                // Each order is saved on its own, so orders handled before a failure stay saved.
                DataFactory.makePersistent(updatedOrder);
            }
            catch (NotSupportedInTrainingModeException ex) {
                // In training mode the remaining orders are left untouched and the training
                // response is returned.
                _logger.warn(ex);
                IOpResponse response = OrderUtil.getUnsupportedTrainingOpResponse(ex);
                return response;
            }
            catch (OrderUpdateStatusInvalidException ex) {
                IPromptKey promptKey = PromptKey.valueOf("ORDER_UPDATE_FAILURE_MORE_PROMPT");
                IFormattable message = FormattableFactory.getInstance().getLiteral(ex.getMessage());
                // An invalid status change halts with an error prompt showing the exception
                // message as literal text.
                return HELPER.getPromptResponse(OpStatus.ERROR_HALT, promptKey, message);
            }
        }
        return HELPER.completeResponse();
    }

    public boolean isOperationApplicable(IXstCommand argCmd) {
        // Any non-null value qualifies; an empty list passes and completes at once.
        if (argCmd.getValue("POLLED_ORDERS") != null) {
            return true;
        } else {
            return false;
        }
    }
}
