/*
 * Holds the literal strings used to talk to a PGS server: payment channel codes, transaction type
 * codes, response codes, and the key names of request fields, item detail fields and response
 * fields. PgsResponse reads "RespCode" and "RespDesc" from its field map and marks itself
 * successful only when the code equals "00", which are the same values as RESPFIELD_M_RESP_CODE,
 * RESPFIELD_M_RESP_DESC and RESP_CODE_SUCCESS here. Every value is a wire string, so editing one
 * changes what is built or parsed, not just a name in Java.
 */
package cna.tenderauth.impl.pgs.util;

/**
 * Constant class for the PGS authorizer.
 * 
 */
public class PgsConstants {

    /**
     * The private constructor blocks instantiation; every member is a static constant used by
     * name.
     */
    private PgsConstants() {

    }
    
    public static final String TRANS_TYPE = "TransType";

    public static final String EXCHANGE = "EXCHANGE";
    /**
     * Channel codes are one-character strings. The two Alipay entries carry different codes, "1"
     * and "6", so choosing between them picks a different channel value.
     */
    public static final String CHANNEL_ALIPAY_V1 = "1";
    public static final String CHANNEL_WECHAT = "2";
    public static final String CHANNEL_IPS = "3";
    public static final String CHANNEL_TAODIANDIAN = "4";
    public static final String CHANNEL_DIANPING = "5";
    public static final String CHANNEL_ALIPAY_V2 = "6";

    /**
     * Transaction type codes run from "1" to "6" as strings, so they must be compared with equals
     * rather than parsed as numbers.
     */
    public static final String TRANS_TYPE_GET_QR_CODE = "1";
    public static final String TRANS_TYPE_SALE = "2";
    public static final String TRANS_TYPE_REVERSAL = "3";
    public static final String TRANS_TYPE_REFUND = "4";
    public static final String TRANS_TYPE_QUERY_SALE = "5";
    public static final String TRANS_TYPE_QUERY_REFUND = "6";
    
    /**
     * "00" is the value PgsResponse compares against in its constructor to call setSuccess(true).
     * Any other code here, such as "X1" or "TO", leaves success as the superclass set it.
     */
    public static final String RESP_CODE_SUCCESS = "00";
    public static final String RESP_CODE_QUERY = "X0";
    public static final String RESP_CODE_ONGOING = "X1";
    public static final String RESP_CODE_FAILED = "XX";
    public static final String RESP_CODE_REVERSAL_SUCCESS = "XR";
    public static final String RESP_CODE_TIMEOUT = "TO";

    // M :Mandatory
    // O :Optional
    // C : Conditional
    // Request Message ( M )
    public static final String AUTHFIELD_M_TXN_TYPE = "TxnType";
    /**
     * Field keys are case-sensitive map and message keys, so "PartnerID" and "PartnerId" would be
     * different fields.
     */
    public static final String AUTHFIELD_M_PARTNER_ID = "PartnerID";
    public static final String AUTHFIELD_M_CHANNEL_ID = "ChannelID";
    public static final String AUTHFIELD_M_SIGN = "Sign";
    public static final String AUTHFIELD_M_MERCHANT_TXN_NO = "MerchantTxnNo";
    public static final String AUTHFIELD_M_REFUND_TXN_NO = "RefundTxnNo";
    public static final String AUTHFIELD_M_ORG_REFUND_TXN_NO = "OrgRefundTxnNo";
    public static final String AUTHFIELD_M_ORG_TXN_NO = "OrgTxnNo";
    public static final String AUTHFIELD_M_MERCHANT_ID = "MerchantID";
    public static final String AUTHFIELD_M_ORG_MERCHANT_ID = "OrgMerchantID";
    
    /**
     * Amount, currency and time fields are all keyed by plain strings, and nothing here fixes
     * their value format.
     */
    public static final String AUTHFIELD_M_QR_CODE = "QRCode";
    public static final String AUTHFIELD_M_TXN_AMT = "TxnAmt";
    public static final String AUTHFIELD_M_REFUND_AMT = "RefundAmt";
    public static final String AUTHFIELD_M_CURRENCY_CODE = "CurrencyCode";
    public static final String AUTHFIELD_M_TXN_REQ_TIME = "TxnReqTime";

    /**
     * The O group can be left out of a request, unlike the M group above it.
     */
    public static final String AUTHFIELD_O_PERMIT_DISCT_AMT = "PermitDisctAmt";
    public static final String AUTHFIELD_O_CASHIER_ID = "CashierID";
    public static final String AUTHFIELD_O_TERMINAL_ID = "TerminalID";
    public static final String AUTHFIELD_O_TXN_LONG_DESC = "TxnLongDesc";
    public static final String AUTHFIELD_O_TXN_SHORT_DESC = "TxnShortDesc";
    public static final String AUTHFIELD_O_REFUND_REASON = "RefundReason";
    
    //商品明细
    public static final String AUTHFIELD_ITEMS = "ItemDetail";

    //商品编号, C
    public static final String AUTHFIELD_C_ITEM_ITEM_ID = "ItemID";
    //商品自定义编号
    public static final String AUTHFIELD_C_ITEM_CHANNEL_ITEM_ID = "ChannelItemID";
    //商品名称, C
    public static final String AUTHFIELD_C_ITEM_ITEM_NAME = "ItemName";
    //商品类别号, C
    public static final String AUTHFIELD_C_ITEM_ITEM_CATEGORY = "ItemCategory";
    //商品单价, C
    public static final String AUTHFIELD_C_ITEM_ITEM_PRICE = "ItemPrice";
    //商品数量, C
    public static final String AUTHFIELD_C_ITEM_ITEM_QUANTITY = "ItemQuantity";
    //商品描述信息, O
    public static final String AUTHFIELD_O_ITEM_ITEM_DESC = "ItemDesc";
    //商品税种, O
    public static final String AUTHFIELD_O_ITEM_ITEM_TAX_TYPE = "ItemTaxType";
    //商品税额, O
    public static final String AUTHFIELD_O_ITEM_ITEM_TAX_AMT = "ItemTaxAmt";
    // Response Message ( M )
    public static final String RESPFIELD_M_RESP_CODE = "RespCode";
    /**
     * PgsResponse.getErrorText reads this key. getActionCode, getErrorCode and getResponseCode all
     * read the "RespCode" key just above.
     */
    public static final String RESPFIELD_M_RESP_DESC = "RespDesc";
    // Response Message ( C )
    public static final String RESPFIELD_C_TXN_ANS_TIME = "TxnAnsTime";
    /**
     * Conditional response fields can be read by key through PgsResponse.get, which returns null
     * only when the whole field map is null.
     */
    public static final String RESPFIELD_C_PLATFORM_TXN_NO = "PlatformTxnNo";
    public static final String RESPFIELD_C_CHANNEL_TXN_NO = "ChannelTxnNo";
    public static final String RESPFIELD_C_TOTAL_AMT = "TotalAmt";
    public static final String RESPFIELD_C_INCOME_AMT = "IncomeAmt";
    public static final String RESPFIELD_C_INVOICE_AMT = "InvoiceAmt";
    public static final String RESPFIELD_C_POINT_AMT = "PointAmt";
    public static final String RESPFIELD_C_MERCHANT_DISCT_AMT = "MerchantDisctAmt";
    public static final String RESPFIELD_C_CHANNEL_DISCT_AMT = "ChannelDisctAmt";
    public static final String RESPFIELD_C_MERCHANT_RECHARGE_AMT = "MerchantRechargeAmt";
    /**
     * The exchange rate and the buyer's paid currency and amount form a group that sits apart from
     * the merchant-side amounts above.
     */
    public static final String RESPFIELD_C_EXCHANGE_RATE = "ExchangeRate";
    public static final String RESPFIELD_C_BUYER_PAYED_CURRENCY = "BuyerPayedCurrency";
    public static final String RESPFIELD_C_BUYER_PAYED_AMT = "BuyerPayedAmt";
    public static final String RESPFIELD_C_MERCHANT_NAME = "MerchantName";
    public static final String RESPFIELD_C_PAYER_ID = "PayerID";
    
}
