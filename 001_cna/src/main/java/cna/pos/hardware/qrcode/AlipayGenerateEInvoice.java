/*
 * Builds the Alipay e-invoice QR payload and decides whether a transaction gets one. getQRCodeData
 * collects the platform id, the padded shop number, the order time, and the DESede-encrypted order
 * number and amount. It joins them sorted by key and appends a signature over the same map. The
 * URL, platform id, DES key and private key come from system properties. isEnableGenerateEInvoice
 * requires a pure retail sale with a positive amount from getInvocieAmount.
 */
package cna.pos.hardware.qrcode;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * AlipayGenerateEInvoice Utility to generate the QR Code for Alipay eInvoice
 */
public class AlipayGenerateEInvoice {

    private static final Logger logger_ = Logger.getLogger(AlipayGenerateEInvoice.class);

    private static String _url;
    private static String _platformId;
    private static String _desKeyData;
    private static String _privateKey;

    static {
    	_url = System.getProperty("Alipay.EInvoice.URL");
    	_platformId = System.getProperty("Alipay.EInvoice.PlatformId");
    	_desKeyData = System.getProperty("Alipay.EInvoice.DesKeyData");
    	_privateKey = System.getProperty("Alipay.EInvoice.PrivateKey");
   }
    
    private static final String ALIPAY = "ALIPAY";
    private static final String WECHAT = "WECHAT";
    private static final String RETAIL_SALE = "RETAIL_SALE";


	public static String getQRCodeData(IPosTransaction argTrans) throws Exception {
		// construct the URL with params
		String qrCodeData = _url;
		Map<String,String> params = new HashMap<String,String>();
		params = getEInvoiceFromTrans(argTrans);
		String sortedParams = getSignatureContent(params);
		 
		String sign = ECCUtil.sign(_privateKey, params);
		// The result is the configured URL, then &, the sorted key=value pairs, then &sign= and
		// the signature that ECCUtil.sign computes from the private key and the same map.
		qrCodeData = qrCodeData+"&"+sortedParams+"&"
				+"sign="+sign;
		logger_.info(qrCodeData);
		return qrCodeData;
	}
	
	private static Map<String, String>  getEInvoiceFromTrans(IPosTransaction argTrans) throws  Exception {
		Map<String,String> params = new HashMap<String,String>();
		params.put("platformId", _platformId);
		
		// Zero-padded to at least four digits; for example, location 12 gives shopNo 0012.
		String locId = String.format("%04d", argTrans.getRetailLocationId());
		params.put("shopNo", locId);
        Date mOrderTime =  argTrans.getBeginDatetimestamp();
        params.put("mOrderTime", ""+mOrderTime.getTime());
        
        String mOrderNo = getOrderNo(argTrans);
        String amount = getInvocieAmount(argTrans).toString();
        
		// Both values use the same DESede key and are sent as Base64, and getBytes uses the
		// platform default charset.
		String encryptOrderNo = DesUtil.encryptMode(_desKeyData, mOrderNo.getBytes());
		params.put("mOrderNo", encryptOrderNo);
		
		String encryptAmount = DesUtil.encryptMode(_desKeyData, amount.getBytes());
		params.put("amount", encryptAmount);
                
        return params;
	}
	
	public static String getOrderNo(IPosTransaction argTrans){
        String wknId =String.format("%02d", argTrans.getWorkstationId());
        String tranSeq = String.format("%08d", argTrans.getTransactionSequence());
        // Pads the workstation id to two digits and the sequence to eight; for example,
        // workstation 3 and sequence 1234 give 0300001234, and wider values are not truncated.
        String merchantTxnNo = wknId+tranSeq;
        return merchantTxnNo;
	}
	
	public static String getSignatureContent(Map<String, String> params) {
		if (params == null)
			return null;
		StringBuffer content = new StringBuffer();
		List<String> keys = new ArrayList<String>(params.keySet());
		// Sorting uses natural String order, so the five parameters come out as amount, mOrderNo,
		// mOrderTime, platformId, shopNo, and a null value is written as the text null.
		Collections.sort(keys);
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			String value = params.get(key);
			content.append((i == 0 ? "" : "&") + key + "=" + value);
		}
		return content.toString();
	}
	
	public static BigDecimal getInvocieAmount(IPosTransaction argTrans){
		
		BigDecimal invoiceAmount = BigDecimal.ZERO;
        
		for (ITenderLineItem tenderLine : argTrans.getLineItems(ITenderLineItem.class)) {
			BigDecimal tenderAmount = BigDecimal.ZERO;
			// Only non-void tender lines whose tender carries the ALIPAY_EINVOICE availability
			// code are counted.
			if(!tenderLine.getVoid()  && tenderLine.getTender().containsAvailCode(AlipayEInvoiceConstants.ALIPAY_EINVOICE) ){
				if(ALIPAY.equalsIgnoreCase(tenderLine.getTender().getTenderId()) ||
						WECHAT.equalsIgnoreCase(tenderLine.getTender().getTenderId())) {
					 // ALIPAY and WECHAT tenders add their InvoiceAmt property and other tenders
					 // add their amount, with nulls skipped; for example, cash 100 plus an ALIPAY
					 // line with InvoiceAmt 50 gives 150.
					 tenderAmount = tenderLine.getDecimalProperty("InvoiceAmt");
				} else {
					tenderAmount = tenderLine.getAmount();
				}
				if (tenderAmount != null ) {
					invoiceAmount = invoiceAmount.add(tenderAmount);
				}
				 
			}
		}
		
		return invoiceAmount;
	}
	
	/*
	 * need to print the electronic invoice only when there is no  Return and 
	 * it is customer transaction  not a manager transaction.
	 */
	public static boolean isEnableGenerateEInvoice(IPosTransaction argTran) {
		boolean isOperation = false;
		boolean isPureSales = true;
		// Boolean.getBoolean is true only when the property equals true (ignoring case), so an
		// unset property disables the feature.
		if(!Boolean.getBoolean("Alipay.EInvoice.isEnabled")) {
			return false;
		}
		BigDecimal invoiceAmount=BigDecimal.ZERO;
		
		if((argTran != null) && RETAIL_SALE.equalsIgnoreCase(argTran.getTransactionTypeCode())){
			for (ISaleReturnLineItem lineItem : argTran.getLineItems(ISaleReturnLineItem.class)) {
				if(!lineItem.getVoid()  && lineItem.getReturn() ){
					isPureSales = false;
					break;
				}
			}
			
			invoiceAmount = getInvocieAmount(argTran);
			
			// compareTo returning 1 means strictly above zero, so a zero invoice amount, a
			// non-RETAIL_SALE transaction, a null transaction or any non-void return line yields
			// false.
			if(invoiceAmount!=null && invoiceAmount.compareTo(BigDecimal.ZERO)==1) isOperation = true;
		}
		
		if(isOperation && isPureSales) return true;
		else		return false;
		
	}


}
