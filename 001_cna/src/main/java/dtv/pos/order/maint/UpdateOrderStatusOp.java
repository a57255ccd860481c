/*
 * Applies a configured order-line status change to the order held by an order detail edit model,
 * then saves and publishes the result. The NewStatus and Operation parameters are set before
 * execution and are passed together with the current order to OrderHelper.updateOrderStatus. On
 * success the returned order replaces the model's order, is persisted, is stored as the selected
 * order, and a notification update is sent. Training mode gets a dedicated unsupported response,
 * and an invalid status change halts with an error prompt.
 */
package dtv.pos.order.maint;

import cna.xst.xom.locate.exceptions.OrderUpdateStatusInvalidException;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderUtil;
import dtv.pos.spring.ValueKeys;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.exceptions.NotSupportedInTrainingModeException;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class UpdateOrderStatusOp
    extends Operation {
    private static final Logger _logger = Logger.getLogger(UpdateOrderStatusOp.class);
    private static final long serialVersionUID = 1L;
    private static final String PARAM_NEW_STATUS = "NewStatus";
    private static final String PARAM_OPERATION = "Operation";

    /**
     * Stays null until a NewStatus parameter arrives, and setParameter rejects names that
     * OrderLineStatus.forName cannot resolve.
     */
    private OrderLineStatus _newStatus = null;
    private String _operation;

    @Inject
    private OrderHelper _orderHelper;

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.op.IXstCommand, dtv.pos.iframework.event.IXstEvent)
     */
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        // The command must be an edit-model command whose model is an OrderDetailEditModel, or
        // these casts throw ClassCastException.
        IEditModelCmd cmd = (IEditModelCmd) argCmd;
        OrderDetailEditModel detailModel = (OrderDetailEditModel) cmd.getEditModel();

        IOrder currentOrder = detailModel.getModeledOrder();

        try {
            IOrder updatedOrder = _orderHelper.updateOrderStatus(currentOrder, _newStatus, _operation);
            // The model, the data store and the scoped value all receive the returned order, not
            // currentOrder.
            detailModel.setModeledOrder(updatedOrder);
            DataFactory.makePersistent(updatedOrder);
            setScopedValue(ValueKeys.SELECTED_ORDER, updatedOrder);

        } catch (NotSupportedInTrainingModeException ex) {
            _logger.warn(ex);
            IOpResponse response = OrderUtil.getUnsupportedTrainingOpResponse(ex);
            return response;
        } catch (OrderUpdateStatusInvalidException ex) {
            // If updateOrderStatus throws, the model, persistence and scoped-value steps are
            // skipped, and the exception's message is shown as literal prompt text.
            IPromptKey promptKey = PromptKey.valueOf("ORDER_UPDATE_FAILURE_PROMPT");
            IFormattable message = FormattableFactory.getInstance().getLiteral(ex.getMessage());
            return HELPER.getPromptResponse(OpStatus.ERROR_HALT, promptKey, message);
        }
        // Reached only on success, because both catch blocks return early.
        OrderUtil.updateNotification();
        return HELPER.completeResponse();
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.Operation#setParameter(java.lang.String, dtv.util.config.IConfigObject)
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Parameter names match case-insensitively, so "newstatus" also sets the status.
        if (PARAM_NEW_STATUS.equalsIgnoreCase(argName)) {
            OrderLineStatus newStatus = OrderLineStatus.forName(argValue.toString());
            if (newStatus == null) {
                throw new IllegalArgumentException(argValue + " is not a valid order status.");
            }
            _newStatus = newStatus;
        } else if (PARAM_OPERATION.equalsIgnoreCase(argName)) {
            _operation = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

}
