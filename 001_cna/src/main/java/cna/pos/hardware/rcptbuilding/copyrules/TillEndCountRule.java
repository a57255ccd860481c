/*
 * Applies a receipt copy to till-count data whose current tender-control transaction is an end
 * count with a positive session id. The quick-transfer-without-till-count setting switches the
 * rule off for till-count sources.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class TillEndCountRule extends AbstractRcptCopyRule {

    /*
     * (non-Javadoc)
     * 
     * @see dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule#doesRuleApply(java.lang.Object)
     */
    @Override
    protected boolean doesRuleApply(Object argSource) {

        if (argSource instanceof TillCountReferenceData) {
            if(ConfigurationMgr.isQuickTransferNoTillCount()){
            	return false;
            }
        	
            // Three conditions must all hold: a current transaction exists, its type matches end
            // count, and its session id is above zero. For example, an end count with session id 0
            // gives false.
            ITenderControlTransaction trans = ((TillCountReferenceData) argSource)
                    .getCurrentTransaction();

        	//end count only if the session id is greater than 0
            if (trans != null
                    && TenderControlTransTypeCode.ENDCOUNT.matches(trans
                            .getTypeCode())
                            &&
                            trans.getSessionId() > 0) {
                    return true;
            }
        }

        return false;
    }

}
