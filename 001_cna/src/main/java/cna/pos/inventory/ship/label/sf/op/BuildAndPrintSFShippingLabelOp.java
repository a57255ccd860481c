/*
 * Builds an SF shipping label for the current shipment by calling the SF order service, and falls
 * back to the SF order search service when the create call answers with error code 8016.
 * handleOpExec dispatches on the op state. A null state runs the create request, SEARCH_PROMPT
 * runs the search request, and the retry states read the user's yes/no answer and reset the state
 * so the next execution repeats a request. When a request succeeds, the tracking number and SF
 * response fields are written to the shipment and its parent document and persisted. Then the
 * label print chain starts, or a training prompt is shown in training mode. isOperationApplicable
 * clears isGotShipmentObject_ when reading the shipment throws, which turns the next execution
 * into an error prompt.
 */
package cna.pos.inventory.ship.label.sf.op;

import cna.pos.inventory.ship.label.sf.SFConstants;
import cna.pos.inventory.ship.label.sf.SFHelper;

import com.sf.integration.expressservice.service.orderservice.response.Response;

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
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;

import javax.inject.Inject;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

/**
 * SF specific operation
 */
public class BuildAndPrintSFShippingLabelOp extends AbstractBuildShippingLabelOp {

	private static final long serialVersionUID = 1L;
	private static final Logger logger_ = Logger.getLogger(BuildAndPrintSFShippingLabelOp.class);
	private final SFConstants SF_CONSTANTS = new SFConstants();
	/**
	 * Set by the create flow on code 8016 and by a yes on the retry search prompt. The next
	 * execution in this state runs the search request without reading the event.
	 */
	protected final IOpState SEARCH_PROMPT = new OpState("SEARCH_PROMPT");
	protected final IOpState RETRY_SEARCH_PROMPT = new OpState("RETRY_SEARCH_PROMPT");
	private IPromptKey searchPromptKey_ = PromptKey.valueOf("SHIPPING_LABEL_SEARCH");
	private IPromptKey retrySearchPromptKey_ = PromptKey.valueOf("SHIPPING_LABEL_RETRY_SEARCH");
	/**
	 * Only this SF error code sends the create flow to the search prompt instead of the label
	 * error prompt.
	 */
	private static final String SF_RESP_CODE_8016 = "8016";
	/**
	 * Starts true and is only set to false in isOperationApplicable; once false it overrides every
	 * other state in handleOpExec.
	 */
	private boolean isGotShipmentObject_ = true;
	/** Object can't be found error state */
	protected final IOpState OBJECT_ERROR = new OpState("OBJECT_ERROR");
	
	/**
	 * Performs the SF create and search calls, checks their responses, and also serves as the
	 * carrier helper through getCarrierHelper.
	 */
	@Inject private SFHelper _sf;
	/**
	 * Used here only to find the last shipment of the current inventory document for the retry
	 * search prompt text.
	 */
	@Inject private InventoryHelper _invHelper;

	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {

		IOpState opState = getOpState();

		// Checked before the flag because the flag stays false after handleProcessError; without
		// this check the error prompt would be shown again instead of ending silently.
		if (OBJECT_ERROR == opState) {
			return HELPER.silentErrorResponse();
		}
		if (!isGotShipmentObject_) {
			return handleProcessError();
		} else if (opState == null) {
			return handleProcessShippingLabel();
		} else if (SEARCH_PROMPT == opState) {
			return handleProcessSearchShippingLabel();
		} else if (RETRY_PROMPT == opState) {
			return handleRetryPromptResponse(argEvent);
		} else if (RETRY_SEARCH_PROMPT == opState) {
			return handleRetrySearchPromptResponse(argEvent);
		} else if (LABEL_ERROR.equals(opState)) {
			return HELPER.silentErrorResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	@Override
	public boolean isOperationApplicable() {
		try {
			IShipment shipment = getCurrentShipment();
			// Applicable only when SF is the carrier and the temp status is "SHIPPED". If reading
			// the shipment throws, it still returns true so the op runs and reports the error.
			if (_sf.isSFShipping(shipment) && 
					"SHIPPED".equals(shipment.getTempShipmentStatusCode())) {
				return true;
			}
		} catch (Exception ex) {
			logger_.error("Cannot get shipment object", ex);
			isGotShipmentObject_ = false;
			return true;
		}
		return false;
	}

	@Override
	protected AbstractShipLabelHelper getCarrierHelper() {
		return _sf;
	}

	/**
	 * SF Order Service API to create and print shipping label
	 * @return OpResponse
	 */
	@Override
	protected IOpResponse handleProcessShippingLabel() {
		Response sfResponse = null;
		IShipment shipment = getCurrentShipment();
		try {
			// A null response is treated like a transport failure and leads to the retry prompt,
			// whose yes answer clears the state so this create request runs again.
			sfResponse = _sf.processOrderServiceRequest(shipment);
			if (sfResponse == null) {
				return handleRetryPrompt();
			}
		} catch (SOAPFaultException ex) {
			logger_.warn("Can't generated shipping label from SF.", ex);
			String errorCode = "SOAPFAULT";
			String errorDesc = ex.getMessage();
			IFormattable carrierFormatted = _sf.getShipCarrierFormatted(shipment);
			// Prompt arguments are the carrier text twice, then the error code and description;
			// the same layout is reused for every error prompt here.
			IFormattable[] args = {
					carrierFormatted,
					carrierFormatted,
					FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);
		}
		catch (Exception ex) {
			logger_.warn("Can't generated shipping label from SF.", ex);
			return handleRetryPrompt();
		}

		if (!_sf.isOrderServiceResponseOk(sfResponse)) {
			logger_.warn("Can't generated shipping label from SF.");
			// A failed response without an ERROR element is reported as "BADRESPONSE" with an
			// empty description.
			String errorCode = sfResponse.getERROR() == null ? "BADRESPONSE" : sfResponse.getERROR().getCode();
			String errorDesc = sfResponse.getERROR() == null ? "" : sfResponse.getERROR().getValue();
			IFormattable carrierFormatted = _sf.getShipCarrierFormatted(shipment);
			IFormattable[] args = {
					carrierFormatted,
					carrierFormatted,
					FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			// Matched case-insensitively; the same arguments go to the search prompt, and the
			// state becomes SEARCH_PROMPT instead of LABEL_ERROR.
			if (SF_RESP_CODE_8016.equalsIgnoreCase(errorCode)) {
				return handleSearchPrompt(args);
			}
			setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);
		}

		// Once the response is OK, these calls expect its body and order response to be present.
		String trackingNumber = sfResponse.getBody().getOrderResponse().getMailno();
		String originCode = sfResponse.getBody().getOrderResponse().getOrigincode();
		String destCode = sfResponse.getBody().getOrderResponse().getDestcode();
		Integer filterResult = sfResponse.getBody().getOrderResponse().getFilterResult();
		String remark = sfResponse.getBody().getOrderResponse().getRemark();
		String returnTrackingNo = sfResponse.getBody().getOrderResponse().getReturnTrackingNo();
		String custId = SF_CONSTANTS.getCustId();
		Integer paymentMethod = SF_CONSTANTS.getPaymentTypeCode();
		String expressType = SF_CONSTANTS.getExpressType();

		shipment.setTrackingNumber(trackingNumber);
		// Response values and fixed SF_CONSTANTS values are stored as string properties on the
		// parent document. filter_result is skipped when null, but paymentMethod.toString() needs
		// a non-null payment type code.
		shipment.getParentDocument().setStringProperty("origincode", originCode);
		shipment.getParentDocument().setStringProperty("destcode", destCode);
		if (filterResult != null) shipment.getParentDocument().setStringProperty("filter_result", filterResult.toString());
		shipment.getParentDocument().setStringProperty("remark", remark);
		shipment.getParentDocument().setStringProperty("return_tracking_no", returnTrackingNo);
		shipment.getParentDocument().setStringProperty("custid", custId);
		shipment.getParentDocument().setStringProperty("pay_meothed", paymentMethod.toString());
		shipment.getParentDocument().setStringProperty("express_type", expressType);

		// Both objects are persisted only after all setters have run, so a failed response writes
		// nothing.
		TransactionHelper.persistObject(shipment);
		TransactionHelper.persistObject(shipment.getParentDocument());

		// In training mode a halting prompt replaces the print chain, so no label is printed.
		if (TrainingModeHelper.getInstance().isTrainingMode()) {
			return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT,
					PromptKey.valueOf("SHIPPING_LABEL_PRINT_TRAINING"));
		} else
			return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL"));
	}

	/**
	 * SF Order Search Service API to search for an existing shipping label
	 * @return OpResponse
	 */
	protected IOpResponse handleProcessSearchShippingLabel() {
		com.sf.integration.expressservice.service.ordersearch.response.Response sfResponse = null;
		IShipment shipment = getCurrentShipment();
		try {
			// Same flow as the create request, but a null response or any non-SOAP exception leads
			// to the retry search prompt, whose yes answer returns to SEARCH_PROMPT.
			sfResponse = _sf.processOrderSearchServiceRequest(shipment);
			if (sfResponse == null) {
				return handleRetrySearchPrompt();
			}
		} catch (SOAPFaultException ex) {
			logger_.warn("Can't generated shipping label from SF.", ex);
			String errorCode = "SOAPFAULT";
			String errorDesc = ex.getMessage();
			IFormattable carrierFormatted = _sf.getShipCarrierFormatted(shipment);
			IFormattable[] args = {
					carrierFormatted,
					carrierFormatted,
					FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);
		}
		catch (Exception ex) {
			logger_.warn("Can't generated shipping label from SF.", ex);
			return handleRetrySearchPrompt();
		}

		// There is no 8016 branch here, so every bad search response ends in LABEL_ERROR and the
		// search cannot route back to itself.
		if (!_sf.isOrderSearchResponseOk(sfResponse)) {
			logger_.warn("Can't generated shipping label from SF.");
			String errorCode = sfResponse.getERROR() == null ? "BADRESPONSE" : sfResponse.getERROR().getCode();
			String errorDesc = sfResponse.getERROR() == null ? "" : sfResponse.getERROR().getValue();
			IFormattable carrierFormatted = _sf.getShipCarrierFormatted(shipment);
			IFormattable[] args = {
					carrierFormatted,
					carrierFormatted,
					FF.getLiteral(errorCode),
					FF.getLiteral(errorDesc) };
			setOpState(LABEL_ERROR);
			return HELPER.getPromptResponse(getErrorPromptKey(), args);
		}

		// Stores the same properties as the create flow except return_tracking_no, which is not
		// read from the search response.
		String trackingNumber = sfResponse.getBody().getOrderResponse().getMailno();
		String originCode = sfResponse.getBody().getOrderResponse().getOrigincode();
		String destCode = sfResponse.getBody().getOrderResponse().getDestcode();
		Integer filterResult = sfResponse.getBody().getOrderResponse().getFilterResult();
		String remark = sfResponse.getBody().getOrderResponse().getRemark();
		String custId = SF_CONSTANTS.getCustId();
		Integer paymentMethod = SF_CONSTANTS.getPaymentTypeCode();
		String expressType = SF_CONSTANTS.getExpressType();

		shipment.setTrackingNumber(trackingNumber);
		shipment.getParentDocument().setStringProperty("origincode", originCode);
		shipment.getParentDocument().setStringProperty("destcode", destCode);
		if (filterResult != null) shipment.getParentDocument().setStringProperty("filter_result", filterResult.toString());
		shipment.getParentDocument().setStringProperty("remark", remark);
		shipment.getParentDocument().setStringProperty("custid", custId);
		shipment.getParentDocument().setStringProperty("pay_meothed", paymentMethod.toString());
		shipment.getParentDocument().setStringProperty("express_type", expressType);

		TransactionHelper.persistObject(shipment);
		TransactionHelper.persistObject(shipment.getParentDocument());

		if (TrainingModeHelper.getInstance().isTrainingMode()) {
			return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT,
					PromptKey.valueOf("SHIPPING_LABEL_PRINT_TRAINING"));
		} else
			return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL"));
	}

	/**
	 * Returns the message key for the search prompt
	 * @return IPromptKey
	 */
	protected IPromptKey getSearchPromptKey() {
		return searchPromptKey_;
	}

	/**
	 * Shows the search prompt
	 * @return OpResponse
	 */
	protected IOpResponse handleSearchPrompt(IFormattable[] arg) {
		// The state is set before the prompt is returned, so the execution after the prompt runs
		// the search request.
		setOpState(SEARCH_PROMPT);
		return HELPER.getPromptResponse(getSearchPromptKey(), arg);
	}

	/**
	 * Handles the search prompt response
	 * @param argEvent IXstEvent
	 * @return OpResponse
	 */
	protected IOpResponse handleSearchPromptResponse(IXstEvent argEvent) {
		IXstDataAction action = (IXstDataAction) argEvent;

		// A yes keeps SEARCH_PROMPT, so the incomplete response leads to another search; any other
		// action ends silently.
		if (action.getActionKey() == XstDataActionKey.YES) {
			setOpState(SEARCH_PROMPT);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	/**
	 * returns the prompt key for the retry search prompt
	 * @return IPromptKey
	 */
	protected IPromptKey getRetrySearchPromptKey() {
		return retrySearchPromptKey_;
	}

	/**
	 * Shows the retry search prompt
	 * @return OpResponse
	 */
	protected IOpResponse handleRetrySearchPrompt() {
		// The carrier text comes from the last shipment of the current inventory document rather
		// than from getCurrentShipment.
		setOpState(RETRY_SEARCH_PROMPT);
		IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
		IShipment shipment = _invHelper.lastShipment(doc);
		return HELPER.getPromptResponse(getRetrySearchPromptKey(), getCarrierHelper().getShipCarrierFormatted(shipment));
	}

	/**
	 * handles the retry search prompt response
	 * @param argEvent IXstEvent
	 * @return OpResponse
	 */
	protected IOpResponse handleRetrySearchPromptResponse(IXstEvent argEvent) {
		IXstDataAction action = (IXstDataAction) argEvent;

		// A yes repeats the search request, not the create request.
		if (action.getActionKey() == XstDataActionKey.YES) {
			setOpState(SEARCH_PROMPT);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	/**
	 * handles the retry prompt response
	 * @param argEvent IXstEvent
	 * @return OpResponse
	 */
	protected IOpResponse handleRetryPromptResponse(IXstEvent argEvent) {
		IXstDataAction action = (IXstDataAction) argEvent;

		if (action.getActionKey() == XstDataActionKey.YES) {
			// Clearing the state makes handleOpExec run the create request again on the next
			// execution.
			setOpState(null);
			return HELPER.incompleteResponse();
		} else {
			return HELPER.silentErrorResponse();
		}
	}

	/**
	 * Creates the response in case the current inventory document object does not exist
	 * @return OpResponse
	 */
	protected IOpResponse handleProcessError() {
		FormattableFactory ff = FormattableFactory.getInstance();
		// OBJECT_ERROR is set alongside this message so that the execution after the prompt ends
		// silently.
		IFormattable errorMsg = ff.getTranslatable("_cannotGetDoc");
		setOpState(OBJECT_ERROR);
		return HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_LABEL_ERROR1"), errorMsg);
	}

}
