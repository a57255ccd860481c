/*
 * Generates the Alipay e-invoice QR data for the current transaction and records it on the
 * transaction. The data goes into a new transaction note, and the plain order number, the invoice
 * amount and a print flag go into transaction properties. The operation runs only when
 * AlipayGenerateEInvoice.isEnableGenerateEInvoice accepts the transaction. A failure while
 * building the data clears the print flag but does not stop the flow.
 */
package cna.pos.hardware.op;

import cna.pos.hardware.qrcode.AlipayEInvoiceConstants;
import cna.pos.hardware.qrcode.AlipayGenerateEInvoice;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;

import java.util.Date;

import org.apache.log4j.Logger;

public class AlipayGenerateEInvoiceOp extends Operation{

	private static final long serialVersionUID = 1L;
    
	private static final Logger logger_ = Logger.getLogger(AlipayGenerateEInvoiceOp.class);
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		IPosTransaction tran =_transactionScope.getTransaction();
		String qrCodeData = null;
		try {
			qrCodeData = AlipayGenerateEInvoice.getQRCodeData(tran);
		} catch (Exception e) {
			// Clearing the flag means later steps see that no QR data exists, while the operation
			// still completes normally.
			tran.setBooleanProperty(AlipayEInvoiceConstants.ALIPAY_EINVOICE_PRINT_FLAG, false);
			logger_.error("CAUGHT EXCEPTION", e);
			return HELPER.completeResponse();
		}
		// Save the QR Code data in tran notes;
		ITransactionNotes notes = (ITransactionNotes) DataFactory.createObject(ITransactionNotes.class);
		notes.setNote(qrCodeData);
		Date timestamp =  DateUtils.getNewDate();
		notes.setNoteDatetimestamp(timestamp);
		tran.addTransactionNotes(notes);
		
		// These values are stored unencrypted, unlike the mOrderNo and amount inside the QR data.
		tran.setStringProperty(AlipayEInvoiceConstants.ALIPAY_EINVOICE_ORDER_NO, AlipayGenerateEInvoice.getOrderNo(tran));
		tran.setDecimalProperty(AlipayEInvoiceConstants.ALIPAY_EINVOICE_AMOUNT, AlipayGenerateEInvoice.getInvocieAmount(tran));
		tran.setBooleanProperty(AlipayEInvoiceConstants.ALIPAY_EINVOICE_PRINT_FLAG,true);
		
		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
		IPosTransaction tran =_transactionScope.getTransaction();
		return AlipayGenerateEInvoice.isEnableGenerateEInvoice(tran);
	}
	
	
}
