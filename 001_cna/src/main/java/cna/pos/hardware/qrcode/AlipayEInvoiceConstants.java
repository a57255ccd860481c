/*
 * Holds the keys of the transaction properties that carry the e-invoice order number, amount and
 * print flag, plus the tender availability code that marks which tenders count toward the invoice
 * amount.
 */
package cna.pos.hardware.qrcode;

/**
 * Constants used for ALIPAY ElectronicInvoice 
 */
public class AlipayEInvoiceConstants {
	private AlipayEInvoiceConstants(){
		super();
	}
	
	public static final String ALIPAY_EINVOICE_ORDER_NO = "AlipayEInvoiceOrderNo";
	
	public static final String ALIPAY_EINVOICE_AMOUNT = "AlipayEInvoiceAmount";
	
	public static final String ALIPAY_EINVOICE_PRINT_FLAG = "AlipayEInvoicePrintFlag";
	
	public static final String ALIPAY_EINVOICE = "ALIPAY_EINVOICE";
}
