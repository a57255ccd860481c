package cna.tenderauth.impl.pgs;

import cna.tenderauth.impl.pgs.resp.PgsResponse;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.op.IPrintReceiptsCmd;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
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
 * This operation is responsible for obtaining authorization for a Credit/Debit/GfitCard tender line.
 * 
 */
public class AuthorizePgsChargeOp extends AuthorizeTenderOp
{
   private static final long serialVersionUID = 1L;

   /**
    * The state used while a query, query-after-timeout or reversal prompt is displayed.
    */
   private final IOpState SHOWING_QUERY            = new OpState("SHOWING_QUERY");
   public static final DataActionGroupKey  RETRY_QUERY = DataActionGroupKey.createForName("RETRY_QUERY");
   public static final DataActionGroupKey  RETRY_REFUND_QUERY = DataActionGroupKey.createForName("RETRY_REFUND_QUERY");
   private static final IXstDataActionKey  REVERSAL = XstDataActionKey.valueOf("REVERSAL");
   private static final IXstDataActionKey  QUERY = XstDataActionKey.valueOf("QUERY");
   private static final IXstDataActionKey  REFUND_QUERY = XstDataActionKey.valueOf("REFUND_QUERY");
   
   private static final Logger             logger_ = Logger.getLogger(AuthorizePgsChargeOp.class);

   /**
    * Counts query-after-timeout rounds; reset to 0 when a query order form is shown.
    */
   private int retryCount_ = 0;		/* Retry Count used for Query After Timeout  */
   
   
   @Inject
   private IRcptBuilder _rcptBuilder;
   
   /**
    * Builds the auth request object contain everything needed to authorize the tender.
    * 
    * @return
    */
   @Override
   protected IAuthRequest buildAuthRequest()
   {
      ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
      TenderUsageCodeType tenderUsage = getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

      IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;
      // A tender line without a parent transaction cannot be authorized, so this fails early.
      if (tl.getParentTransaction() == null)
         throw new NullPointerException("parent transaction is null");

      IAuthRequest req = getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
      // A stored request is reused only when it belongs to this same line; otherwise a new TENDER
      // or REFUND_TENDER request is made.
      if ((req == null) || (req.getLineItem() != tl))
      {
         AuthRequestType type;
         if (TenderStatus.TENDER.matches(tenderLine))
         {
            type = AuthRequestType.TENDER;
         }
         else
         {
            type = AuthRequestType.REFUND_TENDER;
         }
         req = AuthFactory.getInstance().makeAuthRequest(type, tl, tenderUsage, true);
      }
      // Cancel is turned off on every request built here, including a reused one.
      req.setCancelAllowed(false);
      return req;
   }

   /**
    * Determines if the operation is applicable. In this case, if there is a current tender
    * line in execution state.
    * 
    * @return {@code true} or {@code false}
    */
   @Override
   public boolean isOperationApplicable()
   {
      if (getScopedValue(ValueKeys.CURRENT_TENDER_LINE) != null)
      {
         return true;
      }
      return false;
   }

   
   @Override
   protected IOpResponse handleAuthResponse(IAuthResponse argResponse)
   {
      // if the auth process returned failed but also created a receipt,
      // print the receipt but set the return type so that the op honors
      // the failed response action and Fallback
      if (PRINTING_END_RCPTS != getOpState())
      {
         IRcpt[] rcpts = _rcptBuilder.getRcpts(argResponse);
         if (rcpts != null && rcpts.length > 0)
         {            
            setOpState(PRINTING_END_RCPTS);
            // The response is kept so it can be handled after the print chain returns.
            setCurrentResponse(argResponse);
            setScopedValue(ValueKeys.RECEIPTS_TO_PRINT, rcpts);
            IPrintReceiptsCmd cmd = new DefaultCmd();
            cmd.setReceipts(rcpts);
            return HELPER.getStackChainResponse(OpStatus.INCOMPLETE_HALT,
                  OpChainKey.valueOf("PRINT_ITEMS"), (IXstCommand) cmd, null);
         }
      }
      // Order matters: success is checked first, then action codes XR, TO and X0, then
      // need-more-info, and anything else is handled as a failure.
      if (argResponse.isSuccess())
      {
         return handleSuccess(argResponse);
      }
      else if(isReversalSuccess(argResponse))
      {
        return  handleReversalSuccess(argResponse);
      }  
      else if(isNeedingQueryAfterTimeout(argResponse))
      {
         return handleQueryAfterTimeout(argResponse);
      }
      else if(isNeedingQueryOrder(argResponse))
      {
    	  	return handleQueryOrder(argResponse);
      }
      else if(isNeedingMoreInfo(argResponse))
      {
    	  	return handleNeedMoreInfo(argResponse);
      }
      else
      {
         return handleFailed(argResponse);
      }
   }


// Reversal Success 에 대한 처리 시작
  /**
    * Handles a successful reversal response. Displays a form reporting that the reversal
    * succeeded.
    * 
    * @param argResponse - an auth response object
    * @return - an op response
    */
   protected IOpResponse handleReversalSuccess(IAuthResponse argResponse)
   {
      // Clears saved tender input so it is not reused after the reversal.
      getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
      setOpState(SHOWING_FAILED);
      
      //Gets the template action to engage for failures.
      // (including prompting for an alternate tender when applicable.
      DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);

      // The message is replaced so the form shows the reversal success text, not the host message.
      IFormattable f = FormattableFactory.getInstance().getSimpleFormattable("_pgsChargeReversalSuccess");
      argResponse.setMessage(f);
      
      TenderAuthEditModel editModel = makeEditModel(argResponse);
		return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_REVERSAL_SUCCESS"), editModel, actionGroup);
   }
//Reversal Success 에 대한 처리 끝   
// Query Order 처리 시작
  /**
    * Handles a response that requires the order to be queried. Displays the query order form.
    * 
    * @param argResponse - an auth response object
    * @return - an op response
    */
   protected IOpResponse handleQueryOrder(IAuthResponse argResponse)
   {
	   // 취소 또는 환불인 경우 Cancel만 가능하도록 처리; 
	   PgsResponse response = (PgsResponse)argResponse;
	   String txnType = response.get("TxnType");
	   
	   // For TxnType "4" the action group is set to VIEW before the failed action group is read,
	   // so that form offers only viewing.
	   if("4".equalsIgnoreCase(txnType))
	   {
		  argResponse.setDataActionGroup(DataActionGroupKey.VIEW);
	   }
	   
	   
	   
      getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
      setOpState(SHOWING_QUERY);

      //Gets the template action to engage for failures.
      // (including prompting for an alternate tender when applicable.
      DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
      
      TenderAuthEditModel editModel = makeEditModel(argResponse);
      // A query order starts a new round, so the next timeout again offers a retry.
      retryCount_ = 0;
      return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_QUERY_ORDER"), editModel, actionGroup);
   }
// Query Order 처리 끝      


// Query Txn After Timeout 시작   
   protected IOpResponse handleQueryAfterTimeout(IAuthResponse argResponse)
   {
	  // The first timeout offers a retry query; from the second on, only VIEW or DEFAULT is
	  // offered.
	  retryCount_++;
	 
	   
	  PgsResponse response = (PgsResponse)argResponse;
	   String txnType = response.get("TxnType");
      if(retryCount_ <= 1)
      {
    	  	// TxnType "4" or "6" uses the refund query actions; all others use the sale query
    	  	// actions.
    	  	if ("4".equalsIgnoreCase(txnType) || "6".equalsIgnoreCase(txnType)) // CANCEL, CANCEL CREDIT인 경우 
    		  argResponse.setDataActionGroup(RETRY_REFUND_QUERY); 
    	  	else
    	  		argResponse.setDataActionGroup(RETRY_QUERY);
      }
      else
      {
    	  	if ("4".equalsIgnoreCase(txnType) || "6".equalsIgnoreCase(txnType)) // CANCEL, CANCEL CREDIT인 경우 
    	  		argResponse.setDataActionGroup(DataActionGroupKey.VIEW);
    	  	else
    	  		argResponse.setDataActionGroup(DataActionGroupKey.DEFAULT);
      }
         
      setOpState(SHOWING_QUERY);
    	
      getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);
      
      DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
      
      TenderAuthEditModel editModel = makeEditModel(argResponse);
		return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_QUERY_AFTER_TIMEOUT"), editModel, actionGroup);
   }
//Query Txn After Timeout 끝      
   
   
   
   @Override
   protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState)
   {
	   // Only events raised while a query form is shown go to the query handler; all others go to
	   // the parent.
	   if (SHOWING_QUERY == argState && argEvent != null)
       {
           return handleShowingQueryResponse(argEvent);
       }
       return super.handlePostPrompt(argEvent, argState);
   }

   /**
    * Handles user input when a query prompt is displayed.
    * 
    * @param argEvent                      the event raised from the prompt
    * @return an {@link IOpResponse response} representing next steps
    */
   private IOpResponse handleShowingQueryResponse(IXstEvent argEvent)
   {
      if (argEvent instanceof IXstDataAction)
      {
         IXstDataAction action = (IXstDataAction) argEvent;
         IXstActionKey actionKey = action.getActionKey();
         
         if (QUERY == actionKey)
         {
        	 // Each choice builds a fresh request of its own type and stores it as the current
        	 // auth request.
        	 IAuthRequest request = buildAuthQueryRequest(AuthRequestType.PGS_QUERY_SALE_TRANS);
         	 HostList hostList = request.getHostList();
             if(hostList != null)
         	 {
         		// The host list is reset so the request is sent starting from the first host
         		// again.
         		hostList.reset();	// reset the host list before the request is sent again
         	 }
             
             return handleProcess(request);
         }
         else if (REFUND_QUERY == actionKey)
         {
        	 IAuthRequest request = buildAuthQueryRequest(AuthRequestType.PGS_QUERY_REFUND_TRANS);
         	 HostList hostList = request.getHostList();
             if(hostList != null)
         	 {
         		hostList.reset();	// reset the host list before the request is sent again
         	 }
             
             return handleProcess(request);
         }
         else if(REVERSAL == actionKey)
         {
        	 // The reversal is sent as a VOID_TENDER request against the same tender line.
        	 IAuthRequest request = buildAuthQueryRequest(AuthRequestType.VOID_TENDER);
          	 HostList hostList = request.getHostList();
              if(hostList != null)
          	  {
          		hostList.reset();	// reset the host list before the request is sent again
          	  }
              
              return handleProcess(request);
         }
         else
         {
            logger_.warn("unexpected data action key [" + actionKey + "]");
            // An action key this form does not define aborts the operation.
            return handleAbort();
         }
      }
      else
      {
         logger_.warn("unexpected event " + argEvent);
         return HELPER.silentErrorResponse();
      }
   }
   
   /**
    * Action code XR, in any case, marks a successful reversal; responses that are not
    * IPgsAuthResponse never match.
    */
   private boolean isReversalSuccess(IAuthResponse argResponse)
   {
	   	if(argResponse instanceof IPgsAuthResponse)
	   	{
	   		IPgsAuthResponse response = (IPgsAuthResponse)argResponse;
	   		String actionCode = response.getActionCode();
	   		if(actionCode != null && actionCode.equalsIgnoreCase("XR"))
	   		{
	   			return true;
	   		}
	   	}
	   	
	   	return false;
   }
   
   /**
    * Action code X0, in any case, means the order must be queried.
    */
   private boolean isNeedingQueryOrder(IAuthResponse argResponse)
   {
	   	if(argResponse instanceof IPgsAuthResponse)
	   	{
	   		IPgsAuthResponse response = (IPgsAuthResponse)argResponse;
	   		String actionCode = response.getActionCode();
	   		if(actionCode != null && actionCode.equalsIgnoreCase("X0"))
	   		{
	   			return true;
	   		}
	   	}
	   	
	   	return false;
   }
   
   /**
    * Action code TO, in any case, means the host timed out and the transaction should be queried.
    */
   private boolean isNeedingQueryAfterTimeout(IAuthResponse argResponse)
   {
	   	if(argResponse instanceof IPgsAuthResponse)
	   	{
	   		IPgsAuthResponse response = (IPgsAuthResponse)argResponse;
	   		String actionCode = response.getActionCode();
	   		if(actionCode != null && actionCode.equalsIgnoreCase("TO"))
	   		{
	   			return true;
	   		}
	   	}
	   	
	   	return false;
   }
   
   
   /**
    * Unlike buildAuthRequest, this always makes a new request and stores it in scope, so a later
    * buildAuthRequest for the same line reuses it.
    */
   private IAuthRequest buildAuthQueryRequest(AuthRequestType argType)
   {
	  IAuthRequest req = null;
      ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
      TenderUsageCodeType tenderUsage = getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

      IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;
      if (tl.getParentTransaction() == null)
         throw new NullPointerException("parent transaction is null");

      req = AuthFactory.getInstance().makeAuthRequest(argType, tl, tenderUsage, true);
      req.setCancelAllowed(false);
      setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, req);
      return req;
   }


   @Override
   protected IOpResponse handleFailed(IAuthResponse argResponse)
   {
      getAttributeModel().removeAttribute(AttributeKey.SAVED_TENDER_INPUT);

      // When AUTO_MANUAL is among the available actions, manual authorization is used and no
      // failure form is shown.
      if (Arrays.asList(argResponse.getAvailableActions()).contains(AuthFailedActionType.AUTO_MANUAL))
      {
         return handleManualAuth();
      }
      else // only 'Accept/Cancel Tender' functionality action is available.
      {
         setOpState(SHOWING_FAILED);
         //Gets the template action to engage for failures.
         // (including prompting for an alternate tender when applicable.
         DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);
         TenderAuthEditModel editModel = makeEditModel(argResponse);
         return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_PGS_FAILED"), editModel, actionGroup);
      }
   }
   
   /**
    * Handles a void event.
    * 
    * @return
    */
   @Override
   protected IOpResponse handleVoid()
   {
      ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
      // The line is voided and the response is a silent error, so no message is shown.
      tenderLine.setVoid(true);
      // must set authorization code to null -- this indicates not to
      // process as a post void
      if (tenderLine instanceof ICreditDebitTenderLineItem)
      {
         ((ICreditDebitTenderLineItem) tenderLine).setAuthorizationToken(null);
      }
      return HELPER.silentErrorResponse();
   }

}
