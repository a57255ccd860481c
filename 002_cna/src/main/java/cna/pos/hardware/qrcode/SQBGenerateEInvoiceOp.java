package cna.pos.hardware.qrcode;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Op for generating the eInvoice QR code data of the current transaction.
 */
public class SQBGenerateEInvoiceOp extends Operation {

    /** constant global var for serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** Logger for SQBGenerateEInvoiceOp. */
    private static final Logger logger_ = Logger.getLogger(SQBGenerateEInvoiceOp.class);

    /**
     * Operation execution which generates the eInvoice QR code data and stores it on the transaction.
     * 
     * @param argEvent
     *            Current IXstEvent.
     * @return the complete response
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // Builds the QR payload and stores it as a transaction note along with the order number
        // and amount.
        IPosTransaction tran = _transactionScope.getTransaction();
        String qrCodeData = null;

        // When generation fails, the print flag is set to false and the op still completes, so the
        // transaction goes on.
        try {
            qrCodeData = SQBGenerateEInvoice.getQRCodeData(tran);
        } catch (Exception e) {
            tran.setBooleanProperty("AlipayEInvoicePrintFlag", false);
            logger_.error("CAUGHT EXCEPTION", e);
            return HELPER.completeResponse();
        }

        ITransactionNotes notes = DataFactory
                .createObject(ITransactionNotes.class);
        notes.setNote(qrCodeData);
        Date timestamp = DateUtils.getNewDate();
        notes.setNoteDatetimestamp(timestamp);
        tran.addTransactionNotes(notes);

        // The order number and amount are computed again here. They match what the payload holds
        // only while the transaction is left unchanged.
        tran.setStringProperty("AlipayEInvoiceOrderNo",
                SQBGenerateEInvoice.getOrderNo(tran));
        tran.setDecimalProperty("AlipayEInvoiceAmount", SQBGenerateEInvoice.getInvocieAmount(tran));
        tran.setBooleanProperty("AlipayEInvoicePrintFlag", true);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Applicability is decided by AlipayGenerateEInvoice.isEnableGenerateEInvoice.
        return AlipayGenerateEInvoice.isEnableGenerateEInvoice(tran);
    }

}
