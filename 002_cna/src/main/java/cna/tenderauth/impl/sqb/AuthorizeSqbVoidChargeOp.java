/*
 * Sends a void or void-refund authorization for the current tender line. It applies only to lines
 * that are not void and whose tender needs authorization and has an auth method code containing
 * "SQB_". The request type follows the line status: TENDER lines get VOID_TENDER and others get
 * VOID_REFUND_TENDER. An XR response counts as success, and every other response goes to the
 * standard handling.
 */
package cna.tenderauth.impl.sqb;

import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.spring.ValueKeys;
import dtv.tenderauth.AuthFactory;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.op.AuthorizeTenderOp;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * Main Operation for initiating Card Authorization.
 */
public class AuthorizeSqbVoidChargeOp extends AuthorizeTenderOp {

    private static final long serialVersionUID = 1L;

    @Override
	protected IAuthRequest buildAuthRequest() {

		ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		TenderUsageCodeType tenderUsage = (TenderUsageCodeType) getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

		IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;

		if (tl.getParentTransaction() == null) {
			throw new NullPointerException("parent transaction is null");
		}

		// Reuses the scoped request only when it is a void request for this line; the void type
		// follows the line status.
		IAuthRequest req = (IAuthRequest) getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);

		if (req == null || req.getLineItem() != tl
				|| (req.getRequestType() != AuthRequestType.VOID_TENDER
						&& req.getRequestType() != AuthRequestType.VOID_REFUND_TENDER)) {
			
			AuthRequestType type;
			if(TenderStatus.TENDER.matches(tenderLine)) {
				type = AuthRequestType.VOID_TENDER;			
			}else {
				type = AuthRequestType.VOID_REFUND_TENDER;
			}
			
			req = AuthFactory.getInstance().makeAuthRequest(type, tl, tenderUsage, true);
		}

		return req;
	}
    /**
     * The converter reports a cancel the gateway did (type 3) as "XR".
     */
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
       // Checked before the parent's handling, so an XR response is treated as success instead of
       // being judged by the parent.
       if (argResponse instanceof ISqbAuthResponse && "XR".equalsIgnoreCase(((ISqbAuthResponse) argResponse).getActionCode())) {
          return handleSuccess(argResponse);
       }
       return super.handleAuthResponse(argResponse);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
       boolean isOperation = false;
       
       ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
       // Lines already voided are excluded, so the same line cannot be voided twice through this
       // op.
       if (tenderLine != null && !tenderLine.getVoid()) {
    	   ITenderOptions tnderOption = tenderLine.getTender().getOptions();
    	   // Both conditions must hold. A tender that needs authorization but uses another auth
    	   // method code is not handled here.
    	   if (tnderOption.getAuthRequired() && tnderOption.getAuthMethodCode().indexOf("SQB_")!=-1) {
    		   isOperation = true;
    	   }
    	   
       } 
       
       return isOperation;
    }

}
