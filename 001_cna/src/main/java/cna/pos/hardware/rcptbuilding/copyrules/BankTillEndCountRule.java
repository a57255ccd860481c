/*
 * Decides whether a receipt copy applies to till-count data. It answers true only when the current
 * tender-control transaction is a till audit, and answers false for every till-count source while
 * the quick-transfer-without-till-count setting is on.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class BankTillEndCountRule extends AbstractRcptCopyRule {

    /*
     * (non-Javadoc)
     * 
     * @see dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule#doesRuleApply(java.lang.Object)
     */
    @Override
    protected boolean doesRuleApply(Object argSource) {

        if (argSource instanceof TillCountReferenceData) {
            // The setting is read only after the type test, so any other kind of source returns
            // false without consulting configuration.
            if (ConfigurationMgr.isQuickTransferNoTillCount()) {
                return false;
            }

            ITenderControlTransaction trans = ((TillCountReferenceData) argSource)
                    .getCurrentTransaction();

            if (trans != null
                    && TenderControlTransTypeCode.TILL_AUDIT.matches(trans
                            .getTypeCode())) {
                    return true;
            }
        }

        return false;
    }



}
