/*
 * Renders the transaction total minus the summed "MerchantDisctAmt" decimal property of non-void
 * credit/debit tender lines, formatted by the field's formatter. Any source that is not an
 * IRetailTransaction yields null instead of text.
 */
package cna.pos.common.rcpt;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * This DocBuilderField renders the Total Value of the Transaction:
 * the transaction total minus merchant discounts on credit/debit tenders.
 */
public class TransactionTotalValueDocBuilderField extends AbstractDocBuilderField {

    public TransactionTotalValueDocBuilderField(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }
   @Override
    public String getContents(Object argSource, IDocElementFactory argFactory) {
        String contentsToReturn = null;
        // Null contents are returned for non-retail sources; no formatted value is produced.
        if (!(argSource instanceof IRetailTransaction)) {
            return contentsToReturn;
        }
		BigDecimal tndDiscAmt = BigDecimal.ZERO;
		List<ITenderLineItem> tenders = ((IRetailTransaction) argSource).getLineItems(ITenderLineItem.class);
		for (ITenderLineItem tender: tenders) {
			// Only non-void card tenders count. A missing property is skipped, so tenders without
			// it leave the total unchanged.
			if (!tender.getVoid() && (tender instanceof ICreditDebitTenderLineItem)) {
				ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem) tender;
				if(tenderLine.getDecimalProperty("MerchantDisctAmt")!= null ){
					tndDiscAmt = tndDiscAmt.add(tenderLine.getDecimalProperty("MerchantDisctAmt"));
				}
			}
		}
        // Example: total 100.00 with a merchant discount of 3.00 prints "97.00", through the field
        // formatter.
        BigDecimal amount = ((IRetailTransaction) argSource).getTotal().subtract(tndDiscAmt);
        // The difference goes through the configured formatter, so its output form depends on that
        // formatter.
        contentsToReturn = getFormatter().format(amount);
        return contentsToReturn;
	}
}
