/*
 * Renders the receipt's total saved amount as text. It adds the TotalAmountSavedWorker result to
 * the sum of the "MerchantDisctAmt" decimal property over non-void credit/debit tender lines, then
 * formats the sum with the field's formatter.
 */
package cna.pos.common.rcpt;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.common.rcpt.TotalAmountSavedWorker;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * DocBuilderField implementation that renders the total amount saved on the
 * receipt, including merchant discounts on credit/debit tenders.
 */
public class CnaTotalAmountSavedDocBuilderField extends AbstractDocBuilderField {

	/**
	 * Constructs an instance of CnaTotalAmountSavedDocBuilderField.
	 *
	 * @param argContents
	 * @param argStyle
	 * @param argLocation
	 * @param argAlignment
	 * @param argPriority
	 * @param argFormatter
	 */
	public CnaTotalAmountSavedDocBuilderField(String argContents, String argStyle, Integer argLocation,
			DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
		super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dtv.docbuilding.AbstractDocBuilderField#getContents(java.lang.Object,
	 * dtv.docbuilding.IDocElementFactory)
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getContents(Object argSource, IDocElementFactory argFactory) {
		// A source that is not an IRetailTransaction skips the block and prints a formatted zero.
		BigDecimal totalDiscount = NumberUtils.ZERO;
		if (argSource instanceof IRetailTransaction) {
			totalDiscount = (new TotalAmountSavedWorker((IRetailTransaction) argSource)).call();
			BigDecimal tndDiscAmt = BigDecimal.ZERO;
			List<ITenderLineItem> tenders = ((IRetailTransaction) argSource).getLineItems(ITenderLineItem.class);
			for (ITenderLineItem tender: tenders) {
				// Void tenders and non-card tenders are skipped. A card tender without the
				// property adds nothing, so a null never reaches add.
				if (!tender.getVoid() && (tender instanceof ICreditDebitTenderLineItem)) {
					ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem) tender;
					if(tenderLine.getDecimalProperty("MerchantDisctAmt")!= null ){
						tndDiscAmt = tndDiscAmt.add(tenderLine.getDecimalProperty("MerchantDisctAmt"));
					}
				}
			}
			// For example, a worker result of 5.00 plus card discounts of 2.00 and 1.50 prints
			// 8.50.
			totalDiscount = totalDiscount.add(tndDiscAmt);
		}
		return getFormatter().format(totalDiscount);
	}
}
