/*
 * Supplies this field's printed text by asking SQBGenerateEInvoice for the transaction's QR code
 * data; any exception raised while building that data is logged and an empty string is returned,
 * so the field prints blank and the document still builds.
 */
package cna.pos.hardware.qrcode;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trn.IPosTransaction;

import org.apache.log4j.Logger;

public class SQBEInvoiceDocBuilderField extends AbstractDocBuilderField {
	/** The Constant logger_. */
	protected static final Logger logger_ = Logger.getLogger(SQBEInvoiceDocBuilderField.class);

    public SQBEInvoiceDocBuilderField(String argContents, String argStyle,
            Integer argLocation, DocBuilderAlignmentType argAlignment,
            int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority,
                argFormatter);

    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory) {
    	String qRCode = "";
        // The source is cast without a check, so this field only works on documents whose source
        // is an IPosTransaction; a ClassCastException here is thrown outside the try block.
        IPosTransaction trans = (IPosTransaction) argSource;
        

        try {
        	qRCode = SQBGenerateEInvoice.getQRCodeData(trans);
		} catch (Exception e) {
			logger_.error("CAUGHT EXCEPTION.", e);
			qRCode = "";
		}

        
        return qRCode;

    }
}
