/*
 * Rejects an entered voucher serial number when a non-void voucher line on the current transaction
 * already carries it. The entered serial and the selected voucher type come from scoped values,
 * and the type's configured description becomes a message argument. The transaction's line items
 * are walked in order, and the first match ends the walk with a failed result. Voucher sale lines
 * are always compared. Other voucher lines are compared only when the selected type is not one of
 * the four listed constants.
 */
package cna.pos.tender.voucher;

import dtv.i18n.IFormattable;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.pos.util.validation.AbstractValidationRule;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

@SuppressWarnings("serial")
public class ValidateVoucherOnTransactionRule extends AbstractValidationRule {
    /**
     * Type codes exempt from the duplicate check on voucher lines that are not sale lines; the
     * selected type is matched against them with exact, case-sensitive equals.
     */
    private static final String MALL_CERTIFICATE = "MALL_CERTIFICATE";
    private static final String MALL_CERTIFICATE_OLD = "MALL_CERTIFICATE_OLD";
    private static final String STORE_CREDIT_OLD = "STORE_CREDIT_OLD";
    private static final String OTHER_GIFT_CERTIFICATE = "OTHER_GIFT_CERTIFICATE";
    
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private VoucherConfigHelper _vcHelper;
    
    @Override
    public IValidationResult validate(IValidationData argObject) {
        IValidationResult result = IValidationResult.SUCCESS;
        IPosTransaction trans = _transactionScope.getTransaction();
        String enteredVoucherNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        String voucherType = (String)getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE); 
        // The description is looked up before the transaction null check, so it is fetched even
        // when there is no transaction to scan.
        IFormattable typeDesc = _vcHelper.getVoucherConfig(voucherType).getDescription();
        if (trans != null) {
            String serialOnTrans = null;
            for (IRetailTransactionLineItem temp : trans
                    .getRetailTransactionLineItems()) {
                // Voided lines are skipped, so a serial found only on a voided line may be entered
                // again.
                if (temp.getVoid()) {
                    continue;
                }
                // The sale type is tested first, so a line that implements both interfaces takes
                // this branch.
                if (temp instanceof IVoucherSaleLineItem) {
                    serialOnTrans = ((IVoucherSaleLineItem) temp)
                            .getSerialNumber();
                    if (enteredVoucherNumber.equals(serialOnTrans)) {
                        result = SimpleValidationResult.getFailed("_promptmsg333", typeDesc, enteredVoucherNumber);
                        break;
                    }
                } else if (temp instanceof IVoucherLineItem) {
                    serialOnTrans = ((IVoucherLineItem) temp).getSerialNumber();
                    // This break leaves the whole loop, not just this line. With an exempt type
                    // selected, the first non-void voucher line ends the scan. For example, with
                    // lines [voucher line X, voucher sale line Y], entering Y as MALL_CERTIFICATE
                    // still returns SUCCESS.
                    if (voucherType.equals(MALL_CERTIFICATE) || voucherType.equals(MALL_CERTIFICATE_OLD) || 
                            voucherType.equals(STORE_CREDIT_OLD) || voucherType.equals(OTHER_GIFT_CERTIFICATE)) {
                        break; // these voucher types are not checked for duplicates
                    } else {
                        if (enteredVoucherNumber.equals(serialOnTrans)) {
                            result = SimpleValidationResult.getFailed("_promptmsg332", typeDesc, enteredVoucherNumber);
                            break;
                        }
                    }
                    
                }
            }
        }
        // SUCCESS is returned when there is no transaction or no line matched.
        return result;
    }

}
