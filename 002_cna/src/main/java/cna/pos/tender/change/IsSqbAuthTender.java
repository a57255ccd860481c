/*
 * Run condition that sets a fixed authorization method on the current credit/debit tender line
 * when its card matches an original tender with a nonempty Payway property. The lookup goes
 * through the return manager by account number and hash, and on a match the code is written into
 * the tender options and the line, which is then stored back in the default scope. It returns
 * false only when an unvoided card line with an auth code finds no Payway; other tender types,
 * voided lines and lines without an auth code pass with true and stay unchanged.
 */
package cna.pos.tender.change;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.spring.ValueKeys;
import dtv.util.StringUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Iterator;

import javax.inject.Inject;

public class IsSqbAuthTender extends AbstractRunCondition {
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private DefaultScope _defaultScope;

    public IsSqbAuthTender() {
    }

    protected boolean shouldRunImpl() {
        ITenderLineItem tenderLine = (ITenderLineItem)this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (tenderLine instanceof ICreditDebitTenderLineItem) {
            ICreditDebitTenderLineItem lineItem = (ICreditDebitTenderLineItem)tenderLine;
            if (!lineItem.getVoid() && lineItem.getAuthorizationMethodCode() != null) {
                // No match, or a match whose Payway is null or empty, is the only false result.
                if (StringUtils.isEmpty(this.getOrgPaywayID(lineItem))) {
                    return false;
                }

                // Every matched line gets this one code whatever its tender ID.
                String authMethodCode = "SQB_SHOUQIANBA_CHARGE";
                ITender tender = tenderLine.getTender();
                tender.getOptions().setAuthMethodCode(authMethodCode);
                tenderLine.setTender(tender);
                lineItem.setAuthorizationMethodCode(authMethodCode);
                // Storing the changed line back under CURRENT_TENDER_LINE lets later steps read it
                // from the default scope.
                this._defaultScope.setValue(ValueKeys.CURRENT_TENDER_LINE, lineItem);
            }
        }

        return true;
    }

    /**
     * Returns the Payway property of the first original card line whose account number and hash
     * equal this line's, ignoring case; null when the return manager is absent, either value is
     * null, or no line matches.
     */
    private String getOrgPaywayID(ICreditDebitTenderLineItem ccLine) {
        String orgPayway = null;
        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();
        if (this._returnMgr != null && ccAccountNumber != null && ccAccountNumberHash != null) {
            Iterator iterator = this._returnMgr.getAllOrigCreditCardSelectionList().iterator();

            while(iterator.hasNext()) {
                ICreditDebitTenderLineItem creditDebitTenderLineItem = (ICreditDebitTenderLineItem)iterator.next();
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber()) && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    orgPayway = creditDebitTenderLineItem.getStringProperty("Payway");
                    break;
                }
            }
        }

        return orgPayway;
    }
}
