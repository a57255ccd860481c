/*
 * Queues the coupon redemptions of the open retail sale through ErzHelper's static method, and
 * runs only while such a sale exists.
 */
package cna.pos.customer;

import cna.crm.erz.ErzHelper;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;

public class PersistErzRequestQueueOp extends Operation {
	private static final long serialVersionUID = 1L;
	 
    public IOpResponse handleOpExec (IXstEvent argEvent) {      
        IRetailTransaction tran = (IRetailTransaction) this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        
        // The whole transaction is handed to the static helper, and this operation always
        // completes after the call.
        ErzHelper.AddCouponRedeemToErzQueue(tran);
        
        return HELPER.completeResponse();
        
    }

 	public boolean isOperationApplicable() {
 		// Only applicable while a retail sale transaction is open
    		IRetailTransaction tran = (IRetailTransaction) this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);
 		
 		if (tran != null) { 			
			return true;
 		} else {
 			return false;
 		}
 	}
}
