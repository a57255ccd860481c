/*
 * Applies a receipt copy to till-count data whose current tender-control transaction is a cash
 * pickup, cash transfer or store bank cash deposit. The quick-transfer-without-till-count setting
 * is checked first and, when on, rejects every source, whether it is a till count or not.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class CashCountRule extends AbstractRcptCopyRule {
	
	protected boolean  doesRuleApply(Object argSource){
		if(ConfigurationMgr.isQuickTransferNoTillCount()){
			return false;
		}

        if (argSource instanceof TillCountReferenceData) {

            ITenderControlTransaction tran = ((TillCountReferenceData) argSource)
                    .getCurrentTransaction();

            if (tran != null) {

                String typeCode = tran.getTypeCode();
                // Each type code is compared with the type's name ignoring case; a missing current
                // transaction falls through to false.
                if (typeCode.equalsIgnoreCase(TenderControlTransTypeCode.CASH_PICKUP.getName())||
                		typeCode.equalsIgnoreCase(TenderControlTransTypeCode.CASH_TRANSFER.getName())||
                            typeCode.equalsIgnoreCase(TenderControlTransTypeCode.STORE_BANK_CASH_DEPOSIT.getName()))
                {
                	return(true);
                }
            }
        }

        return (false);
	}
}
