/*
 * Runs card authorization for the current tender line and sends each host response down one of
 * several paths. A response that comes with receipts first triggers a print chain, and the op
 * comes back in the printing state. After that, the action code chooses between a reversal form, a
 * query-after-timeout form, a query-order form, a more-info prompt and a failure form. Query forms
 * put the op in the SHOWING_QUERY state. In that state handlePostPrompt turns the QUERY,
 * REFUND_QUERY and REVERSAL actions into new requests, which are stored in scope and sent through
 * handleProcess. A timeout counter in the op limits how often retry actions are offered.
 */
package cna.tenderauth.impl.sqb;

import cna.tenderauth.impl.sqb.resp.SqbResponse;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.type.AttributeKey;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.register.DefaultCmd;
import dtv.pos.spring.ValueKeys;
import dtv.tenderauth.AuthFactory;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.form.TenderAuthEditModel;
import dtv.tenderauth.impl.op.AuthorizeTenderOp;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Arrays;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * Main Operation for initiating Card Authorization.
 */
public class AuthorizeSqbChargeOp extends AuthorizeTenderOp {

    private static final long serialVersionUID = 1L;

    /**
     * An instance field, compared by reference in handlePostPrompt, so only this op's own state
     * object matches.
     */
    private final IOpState SHOWING_QUERY = new OpState("SHOWING_QUERY");

    public static final DataActionGroupKey RETRY_QUERY= DataActionGroupKey.createForName("RETRY_QUERY");
    public static final DataActionGroupKey RETRY_REFUND_QUERY= DataActionGroupKey.createForName("RETRY_REFUND_QUERY");
    private static final IXstDataActionKey REVERSAL = XstDataActionKey.valueOf("REVERSAL");
    private static final IXstDataActionKey QUERY = XstDataActionKey.valueOf("QUERY");
    private static final IXstDataActionKey REFUND_QUERY = XstDataActionKey.valueOf("REFUND_QUERY");

    private static final Logger logger_ = Logger.getLogger(AuthorizeSqbChargeOp.class);

	/**
	 * Counts TO responses in a row. handleQueryAfterTimeout raises it and handleQueryOrder sets it
	 * back to 0.
	 */
	private int retryCount_ = 0;

    @Inject
    private IRcptBuilder _rcptBuilder;

    @Override
	protected IAuthRequest buildAuthRequest() {

		ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		TenderUsageCodeType tenderUsage = (TenderUsageCodeType) getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

		IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;

		// The auth request is built around the parent transaction, so a line without one is
		// refused here.
		if (tl.getParentTransaction() == null) {
			throw new NullPointerException("parent transaction is null");
		}

		IAuthRequest req = (IAuthRequest) getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);

		// A scoped request is reused when it belongs to this same line object, whatever its type.
		// This includes a query request stored by buildAuthQueryRequest.
		if (req == null || req.getLineItem() != tl) {
			
			AuthRequestType type;
			// Lines with status TENDER get a TENDER request and every other status gets
			// REFUND_TENDER.
			if(TenderStatus.TENDER.matches(tenderLine)) {
				type = AuthRequestType.TENDER;			
			}else {
				type = AuthRequestType.REFUND_TENDER;
			}
			
			req = AuthFactory.getInstance().makeAuthRequest(type, tl, tenderUsage, true);
		}

		// Cancelling is turned off both for the reused request and for a new one.
		req.setCancelAllowed(false);
		return req;
	}
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
       // Applies whenever a current tender line is in scope, with no check on its tender or void
       // flag.
       if (getScopedValue(ValueKeys.CURRENT_TENDER_LINE) != null) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        // When the op comes back in the PRINTING_END_RCPTS state, this check lets the same
        // response go on to be classified without printing again.
        if (AuthorizeTenderOp.PRINTING_END_RCPTS != getOpState()) {
            IRcpt[] rcpts = _rcptBuilder.getRcpts(argResponse);
            if (rcpts != null && rcpts.length > 0) {
                setOpState(PRINTING_END_RCPTS);
                // The response is kept so it can be handled after the print chain returns.
                setCurrentResponse(argResponse);
                setScopedValue(ValueKeys.RECEIPTS_TO_PRINT, rcpts);
                DefaultCmd defaultCmd = new DefaultCmd();
                defaultCmd.setReceipts(rcpts);

                // INCOMPLETE_HALT stacks the PRINT_ITEMS chain with the receipts and stops here
                // until that chain comes back.
                return HELPER.getStackChainResponse(OpStatus.INCOMPLETE_HALT, OpChainKey.valueOf("PRINT_ITEMS"), defaultCmd, null);
            }
        }

        if (argResponse.isSuccess()) {
        	
            return handleSuccess(argResponse);
        }
        
        
        // The action codes are checked in a fixed order, XR then TO then X0, and only after that
        // the more-info check. Anything not matched goes to handleFailed.
        if (isReversalSuccess(argResponse)) {
            return handleReversalSuccess(argResponse);
            
        } else if (this.isNeedingQueryAfterTimeout(argResponse)) {
        	return this.handleQueryAfterTimeout(argResponse);
        } else if (this.isNeedingQueryOrder(argResponse)) {
        	return this.handleQueryOrder(argResponse);
        } else if (this.isNeedingMoreInfo(argResponse)) {
            return handleNeedMoreInfo(argResponse);
        } else {

        	return handleFailed(argResponse);
        }
    }

    /**
     * Shows the reversal-success form with the failed action group and clears any saved tender
     * input.
     */
    protected IOpResponse handleReversalSuccess(final IAuthResponse argResponse) {
        getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
        setOpState(SHOWING_FAILED);
        DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
        IFormattable f = FormattableFactory.getInstance().getSimpleFormattable("_pgsChargeReversalSuccess");
        argResponse.setMessage(f);
        TenderAuthEditModel editModel = this.makeEditModel(argResponse);
        return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_REVERSAL_SUCCESS"), editModel, actionGroup);
    }
    
    protected IOpResponse handleQueryOrder(final IAuthResponse argResponse) {
    	
    	SqbResponse response = (SqbResponse) argResponse;
    	String txnType = response.get("TxnType");
    	
    	// For TxnType "4" or "6" the response's action group is set to VIEW before the form's
    	// action group is derived from it.
    	if ("4".equalsIgnoreCase(txnType) ||"6".equalsIgnoreCase(txnType)) {
    		argResponse.setDataActionGroup(DataActionGroupKey.VIEW);
    	}
    	
        getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
        setOpState(SHOWING_QUERY);
        DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
        
        TenderAuthEditModel editModel = this.makeEditModel(argResponse);
        // A query-order response ends a run of timeouts, so the next TO is treated as the first
        // again.
        this.retryCount_ = 0;
        return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_QUERY_ORDER"), editModel, actionGroup);
    }
    
    protected IOpResponse handleQueryAfterTimeout(final IAuthResponse argResponse) {
    	
    	// Raised before the check below, so the first timeout sees 1.
    	this.retryCount_++;
    	SqbResponse response = (SqbResponse) argResponse;
    	String txnType = response.get("TxnType");
    	
    	String RespDesc = response.get("RespDesc");
    	
    	// When RespDesc contains "[EP", its text is used as the message key in place of the
    	// response's own message.
    	if (RespDesc !=null && RespDesc.contains("[EP")) {
    		response.setMessage(FormattableFactory.getInstance().getSimpleFormattable(RespDesc));
    	}
    	
    	// The first timeout offers RETRY_QUERY, or RETRY_REFUND_QUERY for TxnType "4" or "6". From
    	// the second timeout on, the choice is DEFAULT or VIEW. For example, with TxnType "1", the
    	// first TO shows RETRY_QUERY and the next TO shows DEFAULT.
    	if (this.retryCount_<=1) {
        	if (!"4".equalsIgnoreCase(txnType) && !"6".equalsIgnoreCase(txnType) ) {
        		argResponse.setDataActionGroup(RETRY_QUERY);
        	} else {
        		argResponse.setDataActionGroup(RETRY_REFUND_QUERY);
        	}
    	} else {
    		if (!"4".equalsIgnoreCase(txnType) && !"6".equalsIgnoreCase(txnType) ) {
    			argResponse.setDataActionGroup(DataActionGroupKey.DEFAULT);
        	} else {
        		argResponse.setDataActionGroup(DataActionGroupKey.VIEW);
        	}
    	}
        setOpState(SHOWING_QUERY);
        getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
        DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
        
        TenderAuthEditModel editModel = this.makeEditModel(argResponse);
        return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_QUERY_AFTER_TIMEOUT"), editModel, actionGroup);
    }
    
    @Override
    protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState) {
        // Query forms are handled here only when an event exists. Every other state, and a null
        // event, goes to the parent.
        if (this.SHOWING_QUERY == argState && null != argEvent) {
        	return this.handleShowingQueryResponse(argEvent);
        }else{
        	return super.handlePostPrompt(argEvent, argState);
        }
    }
    
    private IOpResponse handleShowingQueryResponse(IXstEvent argEvent ){
    	if (argEvent instanceof IXstDataAction) {
            IXstDataAction action = (IXstDataAction) argEvent;
            IXstActionKey actionKey = action.getActionKey();

            // Action keys are compared by reference with the constants, so a key matches only if
            // it is the same instance.
            if (this.QUERY == actionKey) {
            	
            	IAuthRequest request = this.buildAuthQueryRequest(AuthRequestType.PGS_QUERY_SALE_TRANS);
                HostList hostList = request.getHostList();
                if (hostList != null) {
                    // The host list is reset so each resent request starts from the beginning of
                    // the list.
                    hostList.reset();
                }
                return handleProcess(request);
                
            } else if (this.REFUND_QUERY == actionKey) {
            	
            	IAuthRequest request = this.buildAuthQueryRequest(AuthRequestType.PGS_QUERY_REFUND_TRANS);
                HostList hostList = request.getHostList();
                if (hostList != null) {
                    hostList.reset();
                }
                return handleProcess(request);
            } else if (this.REVERSAL == actionKey) {
            	
            	IAuthRequest request = this.buildAuthQueryRequest(AuthRequestType.VOID_TENDER);
                HostList hostList = request.getHostList();
                if (hostList != null) {
                    hostList.reset();
                }
                return handleProcess(request);
            }
            else {
                logger_.warn("unexpected data action key [" + actionKey + "]");
                // A data action with an unknown key aborts the op, while a non-action event below
                // just keeps waiting.
                return handleAbort();
            }
        }
        else {
            logger_.warn("unexpected event " + argEvent);
            return HELPER.waitResponse();
        }
    }
    
    private boolean isReversalSuccess(IAuthResponse argResponse) {
        boolean result = false;
        // Responses that are not ISqbAuthResponse never match any of the three action-code checks.
        if (argResponse instanceof ISqbAuthResponse) {
            String actionCode = ((ISqbAuthResponse) argResponse).getActionCode();
            if (actionCode != null && actionCode.equalsIgnoreCase("XR")) {
                result = true;
            }
        }
        return result;
    }
    
    private boolean isNeedingQueryOrder(IAuthResponse argResponse) {
        boolean result = false;
        if (argResponse instanceof ISqbAuthResponse) {
            String actionCode = ((ISqbAuthResponse) argResponse).getActionCode();
            if (actionCode != null && actionCode.equalsIgnoreCase("X0")) {
                result = true;
            }
        }
        return result;
    }
    
    private boolean isNeedingQueryAfterTimeout(IAuthResponse argResponse) {
        boolean result = false;
        if (argResponse instanceof ISqbAuthResponse) {
            String actionCode = ((ISqbAuthResponse) argResponse).getActionCode();
            if (actionCode != null && actionCode.equalsIgnoreCase("TO")) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Always builds a new request of the given type for the current line and stores it as the
     * current auth request. Because of that, a later buildAuthRequest for the same line reuses it.
     */
    private IAuthRequest buildAuthQueryRequest(AuthRequestType argType) {

    	IAuthRequest req = null;

		ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		TenderUsageCodeType tenderUsage = (TenderUsageCodeType) getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

		IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;

		if (tl.getParentTransaction() == null) {
			throw new NullPointerException("parent transaction is null");
		}

		req = AuthFactory.getInstance().makeAuthRequest(argType, tl, tenderUsage, true);

		req.setCancelAllowed(false);
		setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, req);
		return req;
	}
    
    @Override
    protected IOpResponse handleFailed(IAuthResponse argResponse) {
        getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
        // If the host offers AUTO_MANUAL, manual authorization starts straight away and no failure
        // form is shown.
        if (Arrays.asList(argResponse.getAvailableActions()).contains(AuthFailedActionType.AUTO_MANUAL)) {
            return handleManualAuth();
        }

        setOpState(SHOWING_FAILED);

        DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
        TenderAuthEditModel editModel = this.makeEditModel(argResponse);

        return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_FAILED"), editModel, actionGroup);
    }
    
    @Override
	protected IOpResponse handleVoid() {
    	
		ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		// The line is marked void, and card lines also lose their authorization token, before a
		// silent error response ends the op.
		tenderLine.setVoid(true);
		if (tenderLine instanceof ICreditDebitTenderLineItem) {
			ICreditDebitTenderLineItem creditDebitLineItem = (ICreditDebitTenderLineItem) tenderLine;
			creditDebitLineItem.setAuthorizationToken(null);
		}
		
	    return HELPER.silentErrorResponse();
	}

}
