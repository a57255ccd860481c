package cna.pos.shared.visibilityrules;

import cna.pos.register.returns.CNASetReturnMgrOp;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.NumberUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Controls the visibility of a configured tender on transactions with returns.
 */
public class CNATenderOnReturnRule extends AbstractVisibilityRule  {
    @Inject 
    private TransactionScope _transactionScope;
    
	/**
	 * Defaults to LOCAL_CURRENCY unless the "tender" parameter is configured.
	 */
	private String tender_ = "LOCAL_CURRENCY";
	private ReturnManager _returnMgr;
	
	/*
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if ("tender".equalsIgnoreCase(argName)) {
             tender_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * This method is to be implemented by sub-classes to provide the actual
     * rule checking implementation.
     *
     * @return A IAccessLevel indicating the current status.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        IRetailTransaction trans = getCurrentRetailTransaction();
        // Denied when there is no retail transaction or nothing is due.
        if (trans == null || NumberUtils.isZero(trans.getAmountDue())) {
            return AccessLevel.DENIED;
        }
        
        boolean hasReturn = false;
        boolean granted = false;
        for (ISaleReturnLineItem saleLine : 
    			trans.getLineItems(ISaleReturnLineItem.class)) {
        	// Only non-void return lines count toward the checks below.
        	if(saleLine.getReturn() && !saleLine.getVoid()) {
            	hasReturn = true;
            	
                // Alipay and Wechat tenders are not available for unverified returns
            	if (tender_.equalsIgnoreCase("ALIPAY") || tender_.equalsIgnoreCase("WECHAT")) {
            		if (ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode()))
            			return AccessLevel.DENIED;
            	}
            	
            	// Any return line with a customer account modifier, no return type, or a blind or
            	// unverified type grants the tender once all lines are checked without a denial.
            	if (saleLine.getCustomerAccountModifier() != null ||
                		saleLine.getReturnTypeCode() == null ||
                		ReturnType.BLIND.matches(saleLine.getReturnTypeCode()) ||
                		ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode())) {
                    granted = true;
                }
        	} 
        }
        // A transaction with no returns always shows the tender.
        if (!hasReturn || granted) {
            return AccessLevel.GRANTED;
		}
		
		/* With returns, offline tenders are always shown; other tenders only if used on an original transaction */
		if (tender_.equalsIgnoreCase("OFFLINE_DEBIT_CARD") || tender_.equalsIgnoreCase("OFFLINE_ALIPAY") || tender_.equalsIgnoreCase("OFFLINE_WECHAT"))
			{
			return AccessLevel.GRANTED;
		}	
		// The return manager is read from transaction scope here rather than injected, so the key
		// must be set before this rule runs on a transaction with verified returns.
		_returnMgr = (ReturnManager) _transactionScope.getValue(CNASetReturnMgrOp.RETURN_MGR_KEY);
		
		List<IRetailTransaction> availableTrans = _returnMgr.getOrigAllTransForReturnList();
		for (IRetailTransaction origTrans : availableTrans) {
			for (ITenderLineItem tenderLine : origTrans.getLineItems(ITenderLineItem.class)) {
				// Granted only if a non-void tender line with the same id appears on any original
				// transaction being returned.
				if(tender_.equalsIgnoreCase(tenderLine.getTender().getTenderId())) {
					if (!tenderLine.getVoid()) {
						return AccessLevel.GRANTED;
					}
				}
			}
		}
        
        return AccessLevel.DENIED;
    }
}
