package cna.tenderauth.impl.pgs;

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
 * Voids a PGS charge or refund for the current tender line.
 */
public class AuthorizePgsVoidChargeOp extends AuthorizeTenderOp
{
   private static final long serialVersionUID = 1L;

   /**
    * Builds the auth request object contain everything needed to void the tender.
    * 
    * @return
    */
   @Override
   protected IAuthRequest buildAuthRequest()
   {
      ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
      TenderUsageCodeType tenderUsage = getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);

      IAuthorizableTenderLineItem tl = (IAuthorizableTenderLineItem) tenderLine;
      if (tl.getParentTransaction() == null)
         throw new NullPointerException("parent transaction is null");

      IAuthRequest req = getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
      // A stored request is reused only when it is a void request for this line; unlike the charge
      // op, cancel is left as the request has it.
      if ((req == null) || (req.getLineItem() != tl) || ((req.getRequestType() != AuthRequestType.VOID_TENDER)
            && (req.getRequestType() != AuthRequestType.VOID_REFUND_TENDER)))
      {
         AuthRequestType type;
         // A sale tender is voided with VOID_TENDER; any other status uses VOID_REFUND_TENDER.
         if (TenderStatus.TENDER.matches(tenderLine))
         {
            type = AuthRequestType.VOID_TENDER;
         }
         else
         {
            type = AuthRequestType.VOID_REFUND_TENDER;
         }
         req = AuthFactory.getInstance().makeAuthRequest(type, tl, tenderUsage, true);
      }
      return req;
   }

   /**
    * The converter reports a reversal the gateway approved (type 3, "00") as "XR".
    */
   @Override
   protected IOpResponse handleAuthResponse(IAuthResponse argResponse)
   {
      if (argResponse instanceof IPgsAuthResponse && "XR".equalsIgnoreCase(((IPgsAuthResponse) argResponse).getActionCode()))
      {
         return handleSuccess(argResponse);
      }
      return super.handleAuthResponse(argResponse);
   }

   /**
    * Determines if the operation is applicable. In this case, if there is a current tender
    * line that is not voided and whose tender requires authorization by a PGS auth method.
    * 
    * @return {@code true} or {@code false}
    */
   @Override
   public boolean isOperationApplicable()
   {
      boolean isOperation = false;
      ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

      if ((tenderLine != null) && (!tenderLine.getVoid()))
      {
         ITenderOptions tnderOption = tenderLine.getTender().getOptions();
         // Applies only when authorization is required and the auth method code contains "PGS_"
         // anywhere in it.
         if (tnderOption.getAuthRequired() && (-1 != tnderOption.getAuthMethodCode().indexOf("PGS_")))
         {
            isOperation = true;
         }
      }
      return isOperation;
   }
}
