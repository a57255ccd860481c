/*
 * Redeems the voucher serial number entered earlier against the current retail sale through the
 * ERZ helper. Any ErzErrorException becomes an error-halt prompt that shows the exception's
 * message. The operation applies only when the selected voucher type is CRM_CASHCOUPON, compared
 * ignoring case.
 */
package cna.pos.customer;

import cna.crm.erz.ErzErrorException;
import cna.crm.erz.ErzHelper;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

@SuppressWarnings("serial" )
public class ErzReedemVoucherOp  extends Operation {
	
    private static final long  serialVersionUID = 1L;
    
    @Inject
    protected ErzHelper _ErzHelper;
    
    @Inject
    private FormattableFactory _formattableFactory;

    public IOpResponse handleOpExec (IXstEvent argEvent) {      
        IRetailTransaction tran = (IRetailTransaction) this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    		try {
				_ErzHelper.AddVoucherRedeemToErz(tran, (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER));
			} catch (ErzErrorException ex) {
				// A single prompt argument carries the text of the ERZ error to the prompt.
				IFormattable[] args = new IFormattable[1];
				args[0] = _formattableFactory.getSimpleFormattable(ex.getMessage());
				return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_ERROR"),args);
			}
    		return HELPER.completeResponse();
       }
    
	 	public boolean isOperationApplicable() {
	 		String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
	 		// For example, "crm_cashcoupon" also matches, and any other type skips this operation.
	 		if (voucherType.equalsIgnoreCase("CRM_CASHCOUPON")) {
	 			return true;
	 		} else {
	 			return false;
	 		}
	 	}
}
