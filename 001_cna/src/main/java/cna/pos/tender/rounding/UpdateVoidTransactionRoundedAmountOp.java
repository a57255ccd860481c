/*
 * Clears the rounded amount of the current transaction by setting it to zero, and completes
 * without change when no transaction is in scope.
 */
package cna.pos.tender.rounding;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

public class UpdateVoidTransactionRoundedAmountOp extends Operation {

	private static final long serialVersionUID = 1L;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		IPosTransaction trans = _transactionScope.getTransaction();
		if (trans != null) {
			((IPosTransaction)trans).setRoundedAmount(BigDecimal.ZERO);
		}
		return HELPER.completeResponse();
	}

}
