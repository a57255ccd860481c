/*
 * Applies a receipt copy to till-count data whose current tender-control transaction has the
 * begin-count type code, compared by name ignoring case. When quick transfer without till count is
 * configured, the rule returns false for every source before inspecting it.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class StartCashCountRule extends AbstractRcptCopyRule {

    /*
     * (non-Javadoc)
     * 
     * @see dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule#doesRuleApply(java.lang.Object)
     */
    @Override
    protected boolean doesRuleApply(Object argSource) {
    	if(ConfigurationMgr.isQuickTransferNoTillCount()){
			return false;
    	}
    	
    	
        if (argSource instanceof TillCountReferenceData) {
            ITenderControlTransaction tran = ((TillCountReferenceData)argSource).getCurrentTransaction();
            // With no current transaction, the rule falls through to false.
            if (tran != null) {
                String typeCode = tran.getTypeCode();
                if (typeCode.equalsIgnoreCase(TenderControlTransTypeCode.BEGINCOUNT.getName())){

                return (true);
                }
            }
        }
        return (false);
    }

}
