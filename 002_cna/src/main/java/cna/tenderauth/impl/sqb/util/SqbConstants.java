/*
 * Holds string constants for a payment exchange: channel ids, transaction types, reply codes, and
 * the field names used as keys in request and reply maps. SqbResponse reads RESPFIELD_M_RESP_CODE
 * and RESPFIELD_M_RESP_DESC as map keys. It compares the code with "00", the same value as
 * RESP_CODE_SUCCESS, though it uses the literal rather than this constant.
 */
package cna.tenderauth.impl.sqb.util;

public class SqbConstants {
	public static final String TRANS_TYPE = "TransType";
	public static final String EXCHANGE = "EXCHANGE";
	
	/**
	 * Channel ids are short numeric strings, unique within this group. They overlap the
	 * transaction-type values below ("1" to "6" in both), so a bare value does not show which kind
	 * it is without knowing its field.
	 */
	public static final String CHANNEL_ALIPAY_V1 = "1";
	public static final String CHANNEL_WECHAT = "2";
	public static final String CHANNEL_IPS = "3";
	public static final String CHANNEL_TAODIANDIAN = "4";
	public static final String CHANNEL_DIANPING = "5";
	public static final String CHANNEL_ALIPAY_V2 = "6";
	
	/**
	 * Transaction types are kept as strings, not ints, so they compare with equals and "2" and
	 * "02" count as different values.
	 */
	public static final String TRANS_TYPE_GET_QR_CODE = "1";
	public static final String TRANS_TYPE_SALE = "2";
	public static final String TRANS_TYPE_REVERSAL = "3";
	public static final String TRANS_TYPE_REFUND = "4";
	public static final String TRANS_TYPE_QUERY_SALE = "5";
	public static final String TRANS_TYPE_QUERY_REFUND = "6";
	
	/**
	 * Reply codes are two-character strings. SqbResponse treats only "00" as success, so a reply
	 * carrying any of the other five codes here stays unsuccessful.
	 */
	public static final String RESP_CODE_SUCCESS = "00";
	public static final String RESP_CODE_QUERY = "X0";
	public static final String RESP_CODE_ONGOING = "X1";
	public static final String RESP_CODE_FAILED = "XX";
	public static final String RESP_CODE_REVERSAL_SUCCESS = "XR";
	public static final String RESP_CODE_TIMEOUT = "TO";
	
	/**
	 * The _M_ and _O_ infixes in these names only group them. Nothing in this class enforces which
	 * fields a request must carry.
	 */
	public static final String AUTHFIELD_M_TXN_TYPE = "TxnType";
	public static final String AUTHFIELD_M_PARTNER_ID = "PartnerID";
	public static final String AUTHFIELD_M_CHANNEL_ID = "ChannelID";
	public static final String AUTHFIELD_M_SIGN = "Sign";
	public static final String AUTHFIELD_M_MERCHANT_TXN_NO = "MerchantTxnNo";
	public static final String AUTHFIELD_M_REFUND_TXN_NO = "RefundTxnNo";
	public static final String AUTHFIELD_M_ORG_REFUND_TXN_NO = "OrgRefundTxnNo";
	public static final String AUTHFIELD_M_ORG_TXN_NO = "OrgTxnNo";
	public static final String AUTHFIELD_M_MERCHANT_ID = "MerchantID";
	public static final String AUTHFIELD_M_ORG_MERCHANT_ID = "OrgMerchantID";
	public static final String AUTHFIELD_M_QR_CODE = "QRCode";
	public static final String AUTHFIELD_M_TXN_AMT = "TxnAmt";
	public static final String AUTHFIELD_M_REFUND_AMT = "RefundAmt";
	public static final String AUTHFIELD_M_CURRENCY_CODE = "CurrencyCode";
	public static final String AUTHFIELD_M_TXN_REQ_TIME = "TxnReqTime";
	
	public static final String AUTHFIELD_O_PERMIT_DISCT_AMT = "PermitDisctAmt";
	public static final String AUTHFIELD_O_CASHIER_ID = "CashierID";
	public static final String AUTHFIELD_O_TERMINAL_ID = "TerminalID";
	public static final String AUTHFIELD_O_TXN_LONG_DESC = "TxnLongDesc";
	public static final String AUTHFIELD_O_TXN_SHORT_DESC = "TxnShortDesc";
	public static final String AUTHFIELD_O_REFUND_REASON = "RefundReason";
	
	/**
	 * ItemDetail names the item collection, and the ITEM names after it are keys used within each
	 * item entry.
	 */
	public static final String AUTHFIELD_ITEMS = "ItemDetail";
	public static final String AUTHFIELD_C_ITEM_ITEM_ID = "ItemID";
	public static final String AUTHFIELD_C_ITEM_CHANNEL_ITEM_ID = "ChannelItemID";
	public static final String AUTHFIELD_C_ITEM_ITEM_NAME = "ItemName";
	public static final String AUTHFIELD_C_ITEM_ITEM_CATEGORY = "ItemCategory";
	public static final String AUTHFIELD_C_ITEM_ITEM_PRICE = "ItemPrice";
	public static final String AUTHFIELD_C_ITEM_ITEM_QUANTITY = "ItemQuantity";
	public static final String AUTHFIELD_O_ITEM_ITEM_DESC = "ItemDesc";
	public static final String AUTHFIELD_O_ITEM_ITEM_TAX_TYPE = "ItemTaxType";
	public static final String AUTHFIELD_O_ITEM_ITEM_TAX_AMT = "ItemTaxAmt";
	
	/**
	 * These are the only two reply keys SqbResponse reads. RespCode feeds its action, error and
	 * response codes, and RespDesc feeds its error text.
	 */
	public static final String RESPFIELD_M_RESP_CODE = "RespCode";
	public static final String RESPFIELD_M_RESP_DESC = "RespDesc";
	
	/**
	 * Further reply keys, read from the same map through SqbResponse.get, which returns String.
	 * Amounts and the exchange rate therefore arrive as text and need parsing by the caller before
	 * any arithmetic.
	 */
	public static final String RESPFIELD_C_TXN_ANS_TIME = "TxnAnsTime";
	public static final String RESPFIELD_C_PLATFORM_TXN_NO = "PlatformTxnNo";
	public static final String RESPFIELD_C_CHANNEL_TXN_NO = "ChannelTxnNo";
	public static final String RESPFIELD_C_TOTAL_AMT = "TotalAmt";
	public static final String RESPFIELD_C_INCOME_AMT = "IncomeAmt";
	public static final String RESPFIELD_C_INVOICE_AMT = "InvoiceAmt";
	public static final String RESPFIELD_C_POINT_AMT = "PointAmt";
	public static final String RESPFIELD_C_MERCHANT_DISCT_AMT = "MerchantDisctAmt";
	public static final String RESPFIELD_C_CHANNEL_DISCT_AMT = "ChannelDisctAmt";
	public static final String RESPFIELD_C_MERCHANT_RECHARGE_AMT = "MerchantRechargeAmt";
	public static final String RESPFIELD_C_EXCHANGE_RATE = "ExchangeRate";
	public static final String RESPFIELD_C_BUYER_PAYED_CURRENCY = "BuyerPayedCurrency";
	public static final String RESPFIELD_C_BUYER_PAYED_AMT = "BuyerPayedAmt";
	public static final String RESPFIELD_C_MERCHANT_NAME = "MerchantName";
	public static final String RESPFIELD_C_PAYER_ID = "PayerID";
}
