/*
 * Runs the ship step for a shipment sent by the CN carrier. It checks the OMS connection, asks the
 * CN helper for a tracking number, package id and print data, and stores them on the shipment, its
 * parent document and a new document note. It can then send a consign request, and finally stacks
 * the CN label print chain. handleOpExec dispatches on the op state, so each error path sets a
 * state before it prompts, and the execution after that prompt ends silently. The helper calls
 * return nothing, and their results are read back through static getters on the response classes,
 * so each check must come right after its own request.
 */
package cna.pos.inventory.ship.label.cn.op;

import cna.pos.inventory.ship.label.cn.CNConstants;
import cna.pos.inventory.ship.label.cn.CNHelper;
import cna.pos.inventory.ship.label.cn.OMSHelper;
import cna.pos.ship.shippinglabel.response.CNConsignResponse;
import cna.pos.ship.shippinglabel.response.CNTrackingNumberResponse;
import cna.pos.ship.shippinglabel.response.OMSGetPropertiesResponse;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.assistance.TrainingModeHelper;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.label.AbstractBuildShippingLabelOp;
import dtv.pos.inventory.ship.label.AbstractShipLabelHelper;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.xom.IOrder;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class BuildAndPrintCNShippingLabelOp extends AbstractBuildShippingLabelOp {
    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger.getLogger(BuildAndPrintCNShippingLabelOp.class);
    private final CNConstants CN_CONSTANTS = new CNConstants();
    private IPromptKey OmsPromptKey_ = PromptKey.valueOf("SHIPPING_OMS_ERROR");
    private IPromptKey CNPromptKey_ = PromptKey.valueOf("SHIPPING_CN_ERROR");
    private IPromptKey CNConsignPromptKey_ = PromptKey.valueOf("CONSIGN_CN_ERROR");
    /**
     * Starts true; isOperationApplicable sets it false when the shipment cannot be read, which
     * makes handleOpExec show the error prompt instead of building a label.
     */
    private boolean isGotShipmentObject_ = true;
    /**
     * Set by handleProcessError so that the execution after the error prompt ends silently instead
     * of prompting again.
     */
    protected final IOpState OBJECT_ERROR = new OpState("OBJECT_ERROR");

    @Inject
    private CNHelper _cn;

    @Inject
    private OMSHelper _oms;


    @Inject
    private InventoryHelper _invHelper;

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IOpState opState = getOpState();
        // OBJECT_ERROR is tested before the shipment flag because the flag stays false after
        // handleProcessError; in the other order the same prompt would be shown on every
        // execution.
        if (OBJECT_ERROR == opState)
            return HELPER.silentErrorResponse();
        if (!isGotShipmentObject_)
            return handleProcessError();
        if (opState == null)
            return handleProcessShippingLabel();
        if (RETRY_PROMPT == opState)
            return handleRetryPromptResponse(argEvent);
        if (((Object) LABEL_ERROR).equals(opState))
            return HELPER.silentErrorResponse();
        return HELPER.silentErrorResponse();
    }

    public boolean isOperationApplicable() {
        try {
            IShipment shipment = getCurrentShipment();
            if (_cn.isCNShipping(shipment) && "SHIPPED".equals(shipment.getTempShipmentStatusCode()))
                return true;
            return false;
        } catch (Exception ex) {
            logger_.error("Cannot get shipment object", ex);
            isGotShipmentObject_ = false;
            // Returning true on failure keeps the op in the chain, so handleOpExec can tell the
            // user the shipment could not be read.
            return true;
        }
    }

    protected AbstractShipLabelHelper getCarrierHelper() {
        return _cn;
    }

    protected IOpResponse handleProcessShippingLabel() {
        // check connect with server
        _oms.SetOMSProperties();
        // Only the exact text false, in any case, counts as a failure; any other value lets the
        // flow go on.
        if (OMSGetPropertiesResponse.getSuccess().equalsIgnoreCase("false")) {
            IFormattable[] args =
                    new IFormattable[] {FF.getLiteral(OMSGetPropertiesResponse.getDescription())};
            this.setOpState(LABEL_ERROR);
            return HELPER.getPromptResponse(OmsPromptKey_, args);
        }

        IShipment shipment = getCurrentShipment();
        IOrder order = (IOrder) getScopedValue(ValueKeys.SELECTED_ORDER);
        // get track number
        _cn.GetTrackNumberRequest(shipment, order);
        if (CNTrackingNumberResponse.getSuccess().equalsIgnoreCase("false")) {
            IFormattable[] args = new IFormattable[] {FF.getLiteral(CNTrackingNumberResponse.getErrorMsg() + " "
                    + CNTrackingNumberResponse.getSubmsg())};

            this.setOpState(LABEL_ERROR);
            return HELPER.getPromptResponse(CNPromptKey_, args);
        }
        // A retry is offered only when the OMS success flag is exactly true and the reply lacks a
        // tracking number, package id or print data, so partial values are never stored on that
        // path.
        if (OMSGetPropertiesResponse.getSuccess().equalsIgnoreCase("true")
                && (CNTrackingNumberResponse.getMailno() == null || CNTrackingNumberResponse.getPackageid() == null
                        || CNTrackingNumberResponse.getPrintdata() == null))
            return handleRetryPrompt();
        // after get Tracking Number
        // store Tracking Number in shipment
        // store packageId in parent document
        // store Print Data in document note
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        String trackingNumber = CNTrackingNumberResponse.getMailno();
        String packageId = CNTrackingNumberResponse.getPackageid();
        String printDate = CNTrackingNumberResponse.getPrintdata();
        shipment.setTrackingNumber(trackingNumber);
        shipment.getParentDocument().setStringProperty("packageId", packageId);
        // The print data goes into a new note on the current inventory document, where the CN
        // report op reads it back as the newest note.
        IDocumentNote note = _invHelper.addNote(doc, printDate);
        // All three objects are persisted before the consign request, so a consign failure leaves
        // the tracking number and package id already stored.
        TransactionHelper.persistObject(note);
        TransactionHelper.persistObject(shipment);
        TransactionHelper.persistObject(shipment.getParentDocument());

        // The consign step runs only when the CN constants give the text true, in any case.
        if (CN_CONSTANTS.getOMSConsign().equalsIgnoreCase("true")) {
            // consign request
            _cn.Consign();
            if (CNConsignResponse.getSuccess().equalsIgnoreCase("false")) {
                IFormattable[] args = new IFormattable[] {FF.getLiteral(CNConsignResponse.getMsg() + " "
                        + CNConsignResponse.getMessage() + " " + CNConsignResponse.getSubMsg())};
                this.setOpState(LABEL_ERROR);
                return HELPER.getPromptResponse(CNConsignPromptKey_, args);
            }
        }

        // In training mode no label chain is stacked; the op halts with a training prompt instead.
        if (TrainingModeHelper.getInstance().isTrainingMode()) {
            return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT,
                    PromptKey.valueOf("SHIPPING_LABEL_PRINT_TRAINING"));
        } else {
            return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_CN_ORDER_SHIPPING_PRINT_LABEL"));
        }
    }

    protected IOpResponse handleRetryPromptResponse(IXstEvent argEvent) {
        IXstDataAction action = (IXstDataAction) argEvent;

        // YES clears the state, so the incomplete response re-runs the op through the null branch
        // and repeats the OMS check and tracking request from the start; any other key ends
        // silently.
        if (action.getActionKey() == XstDataActionKey.YES) {
            this.setOpState(null);
            return HELPER.incompleteResponse();
        }
        else {
            return HELPER.silentErrorResponse();
        }
    }

    protected IOpResponse handleProcessError() {
        FormattableFactory ff = FormattableFactory.getInstance();
        IFormattable errorMsg = ff.getTranslatable("_cannotGetDoc");
        setOpState(OBJECT_ERROR);

        return HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_LABEL_ERROR1"), errorMsg);
    }

}
