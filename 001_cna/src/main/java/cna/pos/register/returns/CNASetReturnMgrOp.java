/*
 * Rebuilds the return manager's list of original transactions for the current retail sale and puts
 * the manager in transaction scope. Each non-voided return line is matched to the first original
 * transaction with the same location, business date, workstation and sequence. The matches go
 * through the tender helper, and every transaction it returns is added to the manager.
 */
package cna.pos.register.returns;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.tender.TenderHelper;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CNASetReturnMgrOp extends Operation {
    private static final long serialVersionUID = 1L;
    @Inject private ReturnManager _returnMgr;
    @Inject private TenderHelper _tenderHelper;
    
    public final static ValueKey<ReturnManager> RETURN_MGR_KEY = new ValueKey<ReturnManager>(ReturnManager.class, "RETURN_MGR");

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
    	// Clearing first keeps entries from an earlier run from piling up, since the loop below
    	// only adds.
    	_returnMgr.clearOrigAllTransForReturnListInfo();
    	IRetailTransaction currentTrans = (IRetailTransaction)_transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    	List<ISaleReturnLineItem> saleReturnLineItemLst = currentTrans.getLineItems(ISaleReturnLineItem.class);
    	List<IRetailTransaction> availableTrans = new ArrayList<IRetailTransaction>();
		Iterator<IRetailTransaction> it ;
		IRetailTransaction origTrans ;
    	for(ISaleReturnLineItem saleRetLI : saleReturnLineItemLst){
    		if(saleRetLI.getReturn() && !saleRetLI.getVoid()){
    			// add the first original transaction this return line refers to
    			it = _returnMgr.getAllOrigTransaction().iterator();
    			while(it.hasNext()){
    				origTrans = it.next();
                    // All four keys must match. Business dates are compared with compareTo, so
                    // equal dates held in different objects still match. A transaction referred to
                    // by several return lines is added once per line.
                    if(saleRetLI.getOriginalRetailLocationId() == origTrans.getRetailLocationId() && 
                    		saleRetLI.getOriginalBusinessDate().compareTo(origTrans.getBusinessDate())==0 &&
                    				saleRetLI.getOriginalWorkstationId() == origTrans.getWorkstationId() &&
                    				saleRetLI.getOriginalTransactionSequence() == origTrans.getTransactionSequence()){
                    	availableTrans.add(origTrans);
                    	break;
                    }
    			}
    		}
    	}
    	List<IRetailTransaction> origAllTransForReturnList =  _tenderHelper.getAllTransactionForReturn(availableTrans, "");
    	for(IRetailTransaction tran1:origAllTransForReturnList){
    		_returnMgr.addOrigAllTransForReturn(tran1);
    	}
    	// Later code can read the manager from transaction scope under RETURN_MGR_KEY.
    	_transactionScope.setValue(RETURN_MGR_KEY, _returnMgr);
        return HELPER.completeResponse();
    }
}
