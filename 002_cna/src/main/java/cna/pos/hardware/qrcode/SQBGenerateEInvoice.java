/*
 * Builds the signed QR code string for an electronic invoice. Two system properties are read once
 * into static fields, and every call shares them. getQRCodeData builds a parameter map from the
 * transaction, joins the pairs in sorted key order, and signs those same pairs plus a numeric
 * secret. It then appends the signature as AS. isEnableGenerateEInvoice is a separate gate that
 * checks whether a transaction qualifies at all, using the same invoice amount rule.
 */
package cna.pos.hardware.qrcode;

import cna.tenderauth.impl.sqb.util.MD5Util;
import cna.tenderauth.impl.sqb.util.SqbSignVerifyUtil;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class for generating the eInvoice QR code data.
 */
public class SQBGenerateEInvoice {
    
    private static final Logger logger_ = Logger.getLogger(SQBGenerateEInvoice.class);
    private static String _url;
    private static String _platformId;
    
    static{
    	// Read once when the class is loaded, so changing these properties later in the same JVM
    	// has no effect here.
    	_url= System.getProperty("SQB.EInvoice.URL");
    	_platformId = System.getProperty("SQB.EInvoice.BC");
    }

    /**
     * Generate eInvoice QR code data.
     * 
     * @param argTrans
     *            Original transaction
     * @return the configured URL followed by the sorted parameters and their signature
     * @throws Exception
     */
    public static String getQRCodeData(IPosTransaction argTrans) throws Exception {
    	String qrCodeData =_url;
        Map<String, String> params = new HashMap<String, String>();
        
        
        params = getEInvoiceFromTrans(argTrans);
        // Both strings come from the same map, so the signature covers exactly the pairs that
        // appear in the QR data, plus the secret, which does not appear there.
        String sortedParams = getSignatureContent(params);
        String securityParams = getSecretContent(params);
        
        String sign = MD5Util.encryptMd5(securityParams).toUpperCase();

        // The URL is joined directly to the first pair, so it must already end in whatever
        // separator precedes the parameters. The result looks like URL +
        // "BC=..&CA=..&CN=..&NC=..&SN=..&TN=..&TS=.." + "&AS=" + sign.
        qrCodeData = new StringBuilder()
                .append(qrCodeData)
                .append(sortedParams)
                .append("&AS=")
                .append(sign)
                .toString();
        
        logger_.info(qrCodeData);
        
        return qrCodeData;
    }

    /**
     * Get a certain fields and values from POS transactionFor request.
     * 
     * @param argTrans
     *            Original transaction
     * @return return map for request of generate Eivoice
     */
    private static Map<String, String> getEInvoiceFromTrans(IPosTransaction argTrans) throws Exception {
        
        Map<String, String> params = new HashMap<String, String>();

        params.put("BC", _platformId);
        // The location is padded to four digits and its first character is dropped. For example,
        // 123 becomes "0123" and then "S123", while 12345 becomes "S2345".
        String locId = String.format("%04d",argTrans.getRetailLocationId());
        params.put("SN", "S"+locId.substring(1));
        params.put("TN", String.valueOf(argTrans.getWorkstationId()));
        
        // TS is the transaction's begin time in epoch milliseconds. A null begin time throws, and
        // the exception propagates to the caller.
        Date mOrderTime = argTrans.getBeginDatetimestamp();
        params.put("TS", String.valueOf(mOrderTime.getTime()));
        
        
        String mOrderNo = getOrderNo(argTrans);
        // Converts the amount to hundredths. For example, 12.50 becomes "1250" and 12 becomes
        // "1200".
        String amount = getInvocieAmount(argTrans).movePointRight(2).toString();
        params.put("CN", mOrderNo);
        // The value is parsed as a long, so any leading zeros are dropped, and a non-numeric value
        // throws NumberFormatException.
        params.put("NC", Long.valueOf(SqbSignVerifyUtil.getClient_Sn(8)).toString());
        params.put("CA", amount);
        
        return params;
    }

    /**
     * Get order no string.
     * 
     * @param argTrans the transaction
     * @return String
     */
    public static String getOrderNo(IPosTransaction argTrans) {
    	// Builds the order number from the location, workstation and sequence. For example,
    	// location 12, workstation 3 and sequence 456 give "0012" + yyyyMMdd + "03" + "00000456".
    	String orgId = String.format("%04d",argTrans.getRetailLocationId());
        String busDate = new SimpleDateFormat("yyyyMMdd").format(argTrans.getBusinessDate());
        String wknId = String.format("%02d",argTrans.getWorkstationId());
        String tranSeq = String.format("%08d",argTrans.getTransactionSequence());
        
        String merchantTxnNo = orgId+busDate+wknId+tranSeq;
        return merchantTxnNo;
    }

    /**
     * Gets signature parameters string.
     *
     * @param params the params
     * @return the signature parameters string
     */
    public static String getSignatureContent(Map<String, String> params) {
        // A null map gives null, and an empty map gives an empty string.
        if (params == null) {
            return null;
        }
        StringBuffer content = new StringBuffer();
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            content.append((i == 0 ? "" : "&") + key + "=" + value);
        }
        return content.toString();
    }
    
    /**
     * Get secret parameters string.
     *
     * @param params the params
     * @return the secret signature parameters string
     */
    public static String getSecretContent(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        StringBuffer content = new StringBuffer();
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        // The secret is the sum of the CA, BC, TS and NC values, each parsed as a long. For
        // example, CA=1250, BC=7, NC=3 and TS=1000 give "&secret=2260". A non-numeric value in any
        // of these keys throws NumberFormatException.
        Long secret = 0l;
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            content.append((i == 0 ? "" : "&") + key + "=" + value);
            if (key.equals("CA") || key.equals("BC") || key.equals("TS") || key.equals("NC")){
                secret += Long.valueOf(value);
            }
        }
        content.append("&secret="+secret.toString());
        
        return content.toString();
    }
    
    /**
     * Get invocie amount
     *
     * @param argTrans the transaction
     * @return the invocie amount
     */
    public static BigDecimal getInvocieAmount(IPosTransaction argTrans) {
        // Only non-voided lines whose tender carries the avail code ALIPAY_EINVOICE count toward
        // the total. The InvoiceAmt property is used in preference to the line amount, and a line
        // with neither value adds nothing.
        BigDecimal invoiceAmount = BigDecimal.ZERO;
        for (ITenderLineItem tenderLine : argTrans.getLineItems(ITenderLineItem.class)) {
            BigDecimal tenderAmount = BigDecimal.ZERO;
            if (!tenderLine.getVoid() && tenderLine.getTender().containsAvailCode("ALIPAY_EINVOICE")) {
                if (tenderLine.getDecimalProperty("InvoiceAmt") != null) {
                    tenderAmount = tenderLine.getDecimalProperty("InvoiceAmt");
                } else {
                    tenderAmount = tenderLine.getAmount();
                }
                if (tenderAmount != null) {
                    invoiceAmount = invoiceAmount.add(tenderAmount);
                }
            }
        }
        return invoiceAmount;
    }
    
    /**
     * Checks if is enable generate EInvoice
    *
     * @param argTran
     *            the IPosTransaction
     * @return true or false
     */
    public static boolean isEnableGenerateEInvoice(IPosTransaction argTran) {
        boolean isOperation = false;
        boolean isPureSales = true;

        // Boolean.getBoolean is true only when the property is set to "true", ignoring case, so an
        // absent property disables the feature.
        if(!Boolean.getBoolean("Alipay.EInvoice.isEnabled")){
            return false;
        }

        BigDecimal invoiceAmount = BigDecimal.ZERO;
        // A transaction qualifies only if it is a RETAIL_SALE with no non-voided return line and a
        // strictly positive invoice amount; a null transaction never qualifies.
        if (argTran != null && "RETAIL_SALE".equalsIgnoreCase(argTran.getTransactionTypeCode())) {
            for (ISaleReturnLineItem lineItem : argTran
                    .getLineItems(ISaleReturnLineItem.class)) {
                if (!lineItem.getVoid() && lineItem.getReturn()) {
                    isPureSales = false;
                    break;
                }
            }
            invoiceAmount = getInvocieAmount(argTran);
            if(invoiceAmount!=null && invoiceAmount.compareTo(BigDecimal.ZERO)==1){
                isOperation = true;
            }
        }
        if (isOperation && isPureSales) {
            return true;
        }
        return false;
    }
}
