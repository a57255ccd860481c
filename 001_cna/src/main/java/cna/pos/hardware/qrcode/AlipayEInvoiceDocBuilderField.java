/*
 * A document builder field whose contents are the Alipay e-invoice QR data, rebuilt from the
 * transaction each time the field is rendered. Any exception from building the data is logged and
 * turns into empty contents, so the document is still produced without the QR code.
 */
package cna.pos.hardware.qrcode;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trn.IPosTransaction;

import org.apache.log4j.Logger;

public class AlipayEInvoiceDocBuilderField extends AbstractDocBuilderField{

    protected static final Logger logger_ = Logger.getLogger(AlipayEInvoiceDocBuilderField.class);
    
	public AlipayEInvoiceDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment,
			int argPriority, IOutputFormatter argFormatter) {
		super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
	}

	@Override
	public String getContents(Object argSource, IDocElementFactory argFactory) {
        String qRCode = "";
        // The source must be an IPosTransaction, and this cast sits outside the try, so a source
        // of another type is not caught here.
        IPosTransaction trans = (IPosTransaction) argSource;
        try{
        	qRCode = AlipayGenerateEInvoice.getQRCodeData(trans);
        	
       }
       catch (Exception ex){
       	logger_.error("CAUGHT EXCEPTION.", ex);
       	qRCode = "";
       }
        
        return qRCode;
	}

}
