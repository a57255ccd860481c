/*
 * Run condition that changes a credit/debit tender line's authorization method when its card
 * cannot be matched to an original tender carrying a Payway property. shouldRunImpl reads the
 * current tender line from scope and looks the card up through the return manager. On no match it
 * writes a code chosen from the tender ID into both the tender options and the line, stores the
 * line back in the default scope and returns true; in every other case it returns false and
 * changes nothing.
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

public class IsPgsAuthTender extends AbstractRunCondition {
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private DefaultScope _defaultScope;

    protected boolean shouldRunImpl() {
        ITenderLineItem tenderLine = (ITenderLineItem)this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (tenderLine instanceof ICreditDebitTenderLineItem) {
            ICreditDebitTenderLineItem lineItem = (ICreditDebitTenderLineItem)tenderLine;
            // All three must hold: the line is unvoided, it already has an auth method code, and
            // no original Payway is found, which includes a card line lacking an account number or
            // hash.
            if (!lineItem.getVoid() && lineItem.getAuthorizationMethodCode() != null && StringUtils.isEmpty(this.getOrgPaywayID(lineItem))) {
                String authMethodCode = this.getAuthMethodCode(lineItem.getTenderId());
                ITender tender = tenderLine.getTender();
                tender.getOptions().setAuthMethodCode(authMethodCode);
                tenderLine.setTender(tender);
                lineItem.setAuthorizationMethodCode(authMethodCode);
                this._defaultScope.setValue(ValueKeys.CURRENT_TENDER_LINE, lineItem);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the Payway property of the first original card line from the return manager whose
     * account number and hash both equal this line's, ignoring case; returns null if the manager
     * was not injected, either value is null, or nothing matches.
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

    /**
     * ALIPAY and WECHAT get their own codes and every other tender ID falls to the default; a null
     * ID makes the string switch throw NullPointerException.
     */
    private String getAuthMethodCode(String tenderId) {
        switch(tenderId) {
            case "ALIPAY":
                return "PGS_ALIPAY_CHARGE";
            case "WECHAT":
                return "PGS_WECHAT_CHARGE";
            default:
                return "SQB_SHOUQIANBA_CHARGE";
        }
    }
}
