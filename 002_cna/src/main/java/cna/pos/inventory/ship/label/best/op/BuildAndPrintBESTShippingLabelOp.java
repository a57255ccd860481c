/*
 * Requests a BEST waybill for the current shipment and, on success, stores tracking and sorting
 * data on the shipment and its document, then chains to the BEST label-print chain. handleOpExec
 * dispatches on op state. A null state runs the request, SEARCH_PROMPT reruns it, the two retry
 * states read the user's yes or no, and OBJECT_ERROR and LABEL_ERROR end silently. If
 * isOperationApplicable cannot read the shipment, it leaves the op applicable so that handleOpExec
 * can show an error prompt. BESTHelper makes the carrier calls and BESTConstants supplies the
 * stored settings.
 */
package cna.pos.inventory.ship.label.best.op;

import cna.pos.inventory.ship.label.best.BESTConstants;
import cna.pos.inventory.ship.label.best.BESTHelper;

import com.best.javaSdk.tmsWaybillApply.response.TmsWaybillApplyRsp;
import com.best.javaSdk.tmsWaybillApply.response.Waybill;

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
import dtv.util.config.IConfigObject;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class BuildAndPrintBESTShippingLabelOp extends AbstractBuildShippingLabelOp {

	private static final long serialVersionUID = 1L;

	private static final Logger logger_ = Logger.getLogger(BuildAndPrintBESTShippingLabelOp.class);

	private final BESTConstants BEST_CONSTANTS = new BESTConstants();

	protected final IOpState SEARCH_PROMPT = new OpState("SEARCH_PROMPT");
	protected final IOpState RETRY_SEARCH_PROMPT = new OpState("RETRY_SEARCH_PROMPT");
	private IPromptKey searchPromptKey_ = PromptKey.valueOf("SHIPPING_LABEL_SEARCH");
	private IPromptKey retrySearchPromptKey_ = PromptKey.valueOf("SHIPPING_LABEL_RETRY_SEARCH");

	/**
	 * Set to false by isOperationApplicable when reading the shipment throws; handleOpExec checks
	 * it before any state dispatch.
	 */
	private boolean isGotShipmentObject_ = true;
	protected final IOpState OBJECT_ERROR = new OpState("OBJECT_ERROR");
    /**
     * Static, so a ShipMethod parameter given to any instance changes the value for all of them;
     * it is written into both the method and carrier fields of the shipment.
     */
    private static String BEST_SHIP_METHOD = "BEST";

	@Inject
	private BESTHelper _best;

	@Inject
	private InventoryHelper _invHelper;

	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		IOpState opState = this.getOpState();
		// Checked first because isGotShipmentObject_ stays false after the error prompt; without
		// this check, answering the prompt would show it again.
		if (OBJECT_ERROR == opState) {
			return HELPER.silentErrorResponse();
		}
		if (isGotShipmentObject_ == false) {
			return handleProcessError();
		}
		if (opState == null) {
			return handleProcessShippingLabel();
		} else if (SEARCH_PROMPT == opState) {
			return handleProcessSearchShippingLabel();
		} else if (RETRY_PROMPT == opState) {
			return handleRetryPromptResponse(argEvent);
		} else if (RETRY_SEARCH_PROMPT == opState) {
			return handleRetrySearchPromptResponse(argEvent);
		} else if (LABEL_ERROR.equals(opState)) {
			return HELPER.silentErrorResponse();
		}

		return HELPER.silentErrorResponse();

	}

	/**
	 * Applicable for a BEST shipment whose temporary status is SHIPPED. A read failure also
	 * returns true, so that the error prompt can be shown.
	 */
	@Override
	public boolean isOperationApplicable() {
		try {
			IShipment shipment = getCurrentShipment();
			if (_best.isBESTShipping(shipment)
					&& "SHIPPED".equals(shipment.getTempShipmentStatusCode())) {
				return true;
			}
			return false;
		} catch (Exception ex) {
			logger_.error("Cannot get shipment object", ex);
			isGotShipmentObject_ = false;
			return true;
		}
	}

	@Override
	protected AbstractShipLabelHelper getCarrierHelper() {
		return this._best;
	}

	@Override
	protected IOpResponse handleProcessShippingLabel() {
		TmsWaybillApplyRsp bzResponse = null;
		IShipment shipment = getCurrentShipment();
		// Method and carrier are set before the request, and isBESTShipping(IShipment) needs a
		// non-empty carrier.
		shipment.setShippingMethod(BEST_SHIP_METHOD);
		shipment.setShippingCarrier(BEST_SHIP_METHOD);

		try {
			bzResponse = _best.processOrderServiceRequest(shipment);
			if (bzResponse == null) {
				// Null means the notify step got no response, so the user is offered a retry.
				return handleRetryPrompt();
			}
		} catch (Exception ex) {
			logger_.warn("Can't generated shipping label from BEST.", ex);

			String errorCode = "DEFAULT";
			String message = ex.getMessage();
			// Only the first ten characters of the exception message reach the prompt, e.g.
			// "Connection refused" becomes "Connection"; a null message gives "".
			String errorDesc = message == null ? "" : message.substring(0, Math.min(10, message.length()));
			IFormattable carrierFormatted = _best.getShipCarrierFormatted(shipment);
			// Prompt arguments are the carrier twice, then the error code and the description.
			IFormattable[] args = { carrierFormatted, carrierFormatted, FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			this.setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);

		}

		if (!_best.isOrderServiceResponseOk(bzResponse)){
			logger_.warn("Can't generated shipping label from BEST.");

			String errorCode = "";
			String errorDesc = "";

			// Code and description come from the first error only; if reading them throws, the
			// error is logged and both stay empty.
			try{
				if (bzResponse.getErrors() != null
						&& bzResponse.getErrors().getError() != null
						&& bzResponse.getErrors().getError().size() > 0){
					errorCode = bzResponse.getErrors().getError().get(0).getErrorCode();
					errorDesc = bzResponse.getErrors().getError().get(0).getErrorDescription();
				}
			}catch (Exception ex){
				logger_.error(ex);
			}

			IFormattable carrierFormatted = _best.getShipCarrierFormatted(shipment);
			IFormattable[] args = { carrierFormatted, carrierFormatted, FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			this.setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);
		}

		// A successful response is taken to carry at least one waybill, and only the first is
		// used.
		Waybill waybill = bzResponse.getWaybills().getWaybill().get(0);
		String billSiteCode = waybill.getBillProvideSiteCode();
		String billSiteName = waybill.getBillProvideSiteName();
		String customerCode = waybill.getCustomerCode();
		String customerOrderCode = waybill.getCustomerOrderCode();
		String mailNo = waybill.getMailNo();
		String markDestination = waybill.getMarkDestination();
		String note = waybill.getNote();
		String pkgCode = waybill.getPkgCode();
		String sortingCode = waybill.getSortingCode();
		String sortingSiteCode = waybill.getSortingSiteCode();
		String sortingSiteName = waybill.getSortingSiteName();
		String returnTrackingNo = "";
		String custId = BEST_CONSTANTS.getCustId();

		Integer paymentMethod = BEST_CONSTANTS.getPaymentTypeCode();
		String expressType = BEST_CONSTANTS.getExpressType();

		// The mail number becomes the shipment's tracking number; the other waybill and
		// configuration values are stored as string properties on the parent document.
		shipment.setTrackingNumber(mailNo);

		shipment.getParentDocument().setStringProperty("origincode", "");
		shipment.getParentDocument().setStringProperty("destcode", markDestination);
		shipment.getParentDocument().setStringProperty("filter_result", "");
		shipment.getParentDocument().setStringProperty("remark", note);
		shipment.getParentDocument().setStringProperty("return_tracking_no", returnTrackingNo);
		shipment.getParentDocument().setStringProperty("custid", custId);
		shipment.getParentDocument().setStringProperty("pay_meothed", paymentMethod.toString());
		shipment.getParentDocument().setStringProperty("express_type", expressType);
		shipment.getParentDocument().setStringProperty("sorting_code", sortingCode);
		shipment.getParentDocument().setStringProperty("sorting_sitecode", sortingSiteCode);
		shipment.getParentDocument().setStringProperty("sorting_sitename", sortingSiteName);
		shipment.getParentDocument().setStringProperty("pkg_code", pkgCode);
		shipment.getParentDocument().setStringProperty("customer_ordercode", customerOrderCode);
		shipment.getParentDocument().setStringProperty("customer_code", customerCode);
		shipment.getParentDocument().setStringProperty("bill_sitename", billSiteName);
		shipment.getParentDocument().setStringProperty("bill_sitecode", billSiteCode);

		// Both objects are persisted before the print chain starts, the shipment first and then
		// its document.
		TransactionHelper.persistObject(shipment);
		TransactionHelper.persistObject(shipment.getParentDocument());

		// Training mode halts with a training prompt instead of starting the print chain.
		if (TrainingModeHelper.getInstance().isTrainingMode())
			return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("SHIPPING_LABEL_PRINT_TRAINING"));
		return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL_BEST"));

	}

	protected IOpResponse handleProcessSearchShippingLabel() {
		return handleProcessShippingLabel();
	}

	protected IPromptKey getSearchPromptKey() {
		return searchPromptKey_;
	}

	/**
	 * Setting SEARCH_PROMPT makes the next exec rerun the request through
	 * handleProcessSearchShippingLabel.
	 */
	@Override
	protected IOpResponse handleSearchPrompt(IFormattable[] arg) {
		this.setOpState(SEARCH_PROMPT);
		return HELPER.getPromptResponse(getSearchPromptKey(), arg);
	}

	protected IOpResponse handleSearchPromptResponse(IXstEvent argEvent) {
		// The event is cast without a check, so it must be a data action. YES reruns the search
		// request and any other key ends the op silently.
		IXstDataAction action = (IXstDataAction) argEvent;
		if (action.getActionKey() == XstDataActionKey.YES) {
			this.setOpState(SEARCH_PROMPT);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	protected IPromptKey getRetrySearchPromptKey() {
		return retrySearchPromptKey_;
	}

	protected IOpResponse handleRetrySearchPrompt() {
		this.setOpState(RETRY_SEARCH_PROMPT);
		// The prompt names the carrier of the last shipment of the current inventory document, not
		// of getCurrentShipment.
		IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
		IShipment shipment = _invHelper.lastShipment(doc);
		return HELPER.getPromptResponse(getRetrySearchPromptKey(), getCarrierHelper().getShipCarrierFormatted(shipment));
	}

	protected IOpResponse handleRetrySearchPromptResponse(IXstEvent argEvent) {
		IXstDataAction action = (IXstDataAction) argEvent;
		if (action.getActionKey() == XstDataActionKey.YES) {
			this.setOpState(SEARCH_PROMPT);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	@Override
	public void setParameter(String argName, IConfigObject argValue) {
		// The name match ignores case, and every other parameter goes to the superclass.
		if ("ShipMethod".equalsIgnoreCase(argName)) {
			BEST_SHIP_METHOD = argValue.toString();
		} else {
			super.setParameter(argName, argValue);
		}
	}
	
	protected IOpResponse handleRetryPromptResponse(IXstEvent argEvent) {
		IXstDataAction action = (IXstDataAction) argEvent;
		if (action.getActionKey() == XstDataActionKey.YES) {
			// Clearing the state sends the next exec back to handleProcessShippingLabel for a
			// fresh attempt.
			this.setOpState(null);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	protected IOpResponse handleProcessError() {
		FormattableFactory ff = FormattableFactory.getInstance();
		IFormattable errorMsg = ff.getTranslatable("_cannotGetDoc");

		// The state is set before the prompt, so the exec that follows ends silently at the
		// OBJECT_ERROR check.
		this.setOpState(OBJECT_ERROR);

		return HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_LABEL_ERROR1"), errorMsg);
	}
}
