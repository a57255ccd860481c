/*
 * Condition met when the Alipay e-invoice helper says e-invoice generation is enabled for the
 * source transaction.
 */
package cna.pos.docbuilding.conditions;

import cna.pos.hardware.qrcode.AlipayGenerateEInvoice;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trn.IPosTransaction;

public class AlipayEInvoiceCondition extends AbstractInvertableCondition {

	protected boolean conditionMetImpl(Object argSource) {
		// Nothing here catches a failed cast, so a non-transaction source throws.
		IPosTransaction trans = (IPosTransaction)argSource;
		return AlipayGenerateEInvoice.isEnableGenerateEInvoice(trans);
	}
}
