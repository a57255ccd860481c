/*
 * Turns one retail transaction into flat lists of name-value pairs for an order request, sends
 * them with sendRequestTran and parses the reply into a CustomerTransResponse. submitTran builds
 * four static lists in one pass: header fields in request_, one run of pairs per kept sale or
 * return line in requestItem_, one group per kept tender in requestPayment_, and
 * requestPromotion_, which is left empty. Header totals such as net quantity, discount amount and
 * source bill numbers are gathered while the tenders and lines are walked, so the header pairs are
 * added only after both loops. The lists and the reply object are static and are shared with the
 * accessors, which return whatever the last call built or set. When the reply carries any code
 * other than S01, or could not be sent or parsed, the order data is handed to
 * CnaCustomerHelper.replicationDataCreate.
 */
package cna.crm.customer.trans;

import cna.crm.customer.ArvatoWsHelper;
import cna.crm.customer.CnaCustomerHelper;

import dtv.i18n.LocaleManager;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.register.type.LineItemType;
import dtv.util.MutableString;
import dtv.util.NumberUtils;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

/**
 * This class packages a retail transaction as request parameters, sends them
 * through {@link cna.crm.customer.ArvatoWsHelper} and resolves the response,
 * calling {@link cna.crm.customer.ArvatoWsHelper#checkErrors} on it.
 *
 */
public class CustomerTransHelper {
    /*=======================================================================
     * Fields
     *=======================================================================
     */
    private static final Logger logger_ = Logger.getLogger(CustomerTransHelper.class);
    /**
     * Header pairs of the last request; submitTran replaces this with a new list at the start of
     * each call, so it reflects only the most recent transaction.
     */
    private static List<NameValuePair> request_;
    /**
     * One run of pairs per kept sale or return line, from SKUCode to Source, repeated in line
     * order with no separator between lines.
     */
    private static List<NameValuePair> requestItem_;
    /**
     * Four pairs (PmtCode, PmtName, Amount, ReceivedAmount) per kept tender, or a single
     * PaymentNull pair when the transaction has no tender lines.
     */
    private static List<NameValuePair> requestPayment_;
    /**
     * Created fresh on each submitTran and passed to sendRequestTran, but nothing is added to it
     * here; deal data travels inside each item's Promotion pair instead.
     */
    private static List<NameValuePair> requestPromotion_;
    /**
     * Reply object created on first use and then reused by later calls, which call Resolve on it
     * with each new reply.
     */
    private static CustomerTransResponse response_;
    @Inject
    protected TransactionScope _transactionScope;
    /**
     * Pattern for ListDate, taken from the transaction's end timestamp.
     */
    private static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Eight-digit business-date pattern used inside BillNO and each SourceBillNo.
     */
    private static final String DATA = "yyyyMMdd";


    /**
     * Localized tender names, looked up once when the class loads; submitTran matches a tender's
     * description key and sends the matching text as PmtName.
     */
    private static final MutableString Currency_TEXT = LocaleManager.getInstance().getRegisteredString
      ("_TND_TNDR_CNY_Currency");
    private static final MutableString ALIPAY_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_ALIPAY");
    private static final MutableString CUP_TEXT = LocaleManager.getInstance().getRegisteredString("_TND_TNDR_Cup");
    private static final MutableString DEBITCARD_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_Debit_Card");
    private static final MutableString GIFT_CERTIFICATE_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_Gift_Certificate");
    private static final MutableString MALL_CERTIFICATE_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_MALL_CERTIFICATE");
    private static final MutableString WECHAT_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_WECHAT");

    
    
//cna.apac.offline_alipay
    private static final MutableString OFFLINE_ALIPAY_TEXT = LocaleManager.getInstance().getRegisteredString(
            "_cna.apac.offline_alipay");
    
//cna.apac.offline_card
    private static final MutableString OFFLINE_DEBIT_CARD_TEXT = LocaleManager.getInstance().getRegisteredString(
            "_cna.apac.offline_card");
    
//cna.apac.offline_wechat
    private static final MutableString OFFLINE_WECHAT = LocaleManager.getInstance().getRegisteredString(
            "_cna.apac.offline_wechat");
 

    private static final MutableString POINT_TEXT = LocaleManager.getInstance().getRegisteredString(
      "_TND_TNDR_POINT");
    private static final MutableString CRMCOUPON_TEXT = LocaleManager.getInstance().getRegisteredString(
            "_TND_TNDR_CRM_CASHCOUPON");
    /**
     * Logged together with any exception thrown while sending, resolving or checking the reply.
     */
    private static final String EXCEPTION_MESSAGE = "Exception occurred while commit transaction to Fujistu CRM";

    /*=======================================================================
     * Property Accessors
     *=======================================================================
     */

    public static List<NameValuePair> getRequest() {
        // Returns the header list built by the last submitTran, or null before the first call
        // unless setRequest was used.
        return request_;
    }

    /**
     * Sets the current request, packaged as name-value pairs.
     *
     */
    public static void setRequest(List<NameValuePair> argRequest) {
        // A list set here is discarded by the next submitTran, which always assigns a new header
        // list before building.
        request_ = argRequest;
    }

    /**
     * Getter for {@link #response_}
     *
     */
    public static CustomerTransResponse getResponse() {
        // Null until a submitTran gets a reply back from sendRequestTran, unless setResponse was
        // called.
        return response_;
    }

    /**
     * Sets the current response.
     *
     */
    public static void setResponse(CustomerTransResponse argResponse) {
        // A response set here is reused by the next submitTran, which resolves the new reply into
        // this same object instead of creating one.
        response_ = argResponse;
    }

    

    /**
     * Overload that submits without an item account by passing null as the fourth argument.
     */
    public static void submitTran(String argTranType, IRetailTransaction retailTran,
    		IPostVoidTransaction postVoidRetailTran) {
        submitTran(argTranType, retailTran, postVoidRetailTran, null);
    }

    /**
     * Builds the order request from the retail transaction and sends it with
     * {@link cna.crm.customer.ArvatoWsHelper#sendRequestTran}. The returned xml
     * is resolved using {@link CustomerTransResponse}. Failures are recorded as logging items.
     *
     * @param argTranType transaction type
     * @param retailTran retailTran
     * @param postVoidRetailTran postVoidRetailTran
     * @param argAccount item account
     */
    public static void submitTran(String argTranType, IRetailTransaction retailTran,
    		IPostVoidTransaction postVoidRetailTran, ICustomerItemAccount argAccount) {

         
        // Header values, filled only when retailTran is present; the BigDecimal totals start at
        // zero so the loops can add to them.
        String BILLNO = null;
        String STORECODE = null;
        String CUSTOMERCODE = null;
        String CUSTOMERTYPE = null;
        BigDecimal STANDARDAMOUNT = BigDecimal.ZERO;
        BigDecimal CHANGEAMOUNT = BigDecimal.ZERO;
        BigDecimal DISCOUNTAMOUNT = BigDecimal.ZERO;
        BigDecimal LINEDISCOUNTAMOUNT = BigDecimal.ZERO;
        BigDecimal AMOUNT = BigDecimal.ZERO;
        BigDecimal ORIGINALAMOUNT = BigDecimal.ZERO;
        BigDecimal QUANTITY = BigDecimal.ZERO;
        BigDecimal REMINDERAMOUNT = null;

        BigDecimal BASEUNITPRICE = BigDecimal.ZERO;
        BigDecimal UNITPRICE = BigDecimal.ZERO;
        BigDecimal EXTENDEDPRICE = BigDecimal.ZERO;
        BigDecimal DISCOUNT = BigDecimal.ZERO;
        // Multiplier that flips the sign of return quantities and discount ratios.
        BigDecimal negative = new BigDecimal(-1);
        // Sum of the absolute gross amounts of kept lines; divisor for the header Discount ratio.
        BigDecimal GROSSAMOUNT = BigDecimal.ZERO;
        
        // payment discount
        BigDecimal TNDTotDiscAmt = BigDecimal.ZERO;
        String Memo = null;

        // Collects one source bill number per line that refers to an original transaction, each
        // followed by a comma; the trailing comma is removed after the item loop.
        String SOURCEBILLNO = "";
        String ORDERSOURCE = "";
        // Order type starts as 0 and becomes 1 for any transaction type other than RETAIL_SALE, or
        // when any kept line is a return.
        String ORDERTYPE = "0";
        String LISTDATE = null;
        String LISTEMPLOYEE = null;
        String POSCODE = null;
        String DATE = null;

        // Declared outside the tender loop, so a tender whose description matches none of the keys
        // below is sent with the previous tender's name, or an empty name if it is the first.
        String TNDDescription = "";

        //if is Deal----------
        String DiscountBillNO = "";
        String DealId = "";
        String CouponFlag = "";
        String isDeal = "0";
        String DiscountBill = "0";
        String Promotion = "";
        //------------------------

        if (!argTranType.equalsIgnoreCase("RETAIL_SALE")) { ORDERTYPE = "1"; }
        
        // New lists on every call, so pairs from an earlier transaction are not carried into this
        // request; a list obtained earlier from getRequest still holds the old pairs.
        request_ = new ArrayList<NameValuePair>();
        requestItem_ = new ArrayList<NameValuePair>();
        requestPayment_ = new ArrayList<NameValuePair>();
        requestPromotion_ = new ArrayList<NameValuePair>();

        // With no retail transaction all four lists stay empty, and the empty request is still
        // sent below.
        if (retailTran != null) {
            // get operator id
            Long Employee = SecurityMgr.getCurrentUser().getOperatorId();
            
            // Store code is padded to four digits and workstation to two, so location 12 and
            // workstation 3 give 0012 and 03.
            STORECODE = String.format("%04d", ConfigurationMgr.getRetailLocationId());
            POSCODE = String.format("%02d",retailTran.getWorkstationId());

            // get bill no
            DateFormat format = new SimpleDateFormat(DATA);
            DATE=format.format(retailTran.getBusinessDate());
            
            DateFormat format1 = new SimpleDateFormat(DATA_FORMAT);
            LISTDATE=format1.format(retailTran.getEndDatetimestamp());
            
            
            // Bill number is store code, workstation, business date and transaction sequence with
            // no separators; location 12, workstation 3 and sequence 457 give 001203, then the
            // eight date digits, then 457. Source bill numbers are built the same way from the
            // original transaction.
            BILLNO =STORECODE+POSCODE+DATE+Long.toString(retailTran.getTransactionSequence());
            STORECODE = String.format("%04d", ConfigurationMgr.getRetailLocationId());


            // get custom
            IParty Party=retailTran.getCustomerParty();
            // A customer of type EMPLOYEE, in any case, is sent as type 1, any other customer as
            // 0, and a sale with no customer as type 2 with an empty code.
            if (Party != null){
            	CUSTOMERCODE=Party.getCustomerId();
            	CUSTOMERTYPE=Party.getPartyTypeCode();
            	if(CUSTOMERTYPE.equalsIgnoreCase("EMPLOYEE")){
                    CUSTOMERTYPE="1";
                }	
            	else{
            		CUSTOMERTYPE="0";
            	}
            }
            // customer type
            
            else {
                CUSTOMERCODE="";
                CUSTOMERTYPE="2";
             }
            
            // Transaction total; the sum of merchant discounts from card tenders is subtracted
            // from it before it is sent as StandardAmount.
            STANDARDAMOUNT = retailTran.getTotal();
            List<ITenderLineItem> tenders = retailTran.getLineItems(ITenderLineItem.class);
            List<ICouponLineItem> coupon = retailTran.getLineItems(ICouponLineItem.class);
            // When the transaction has no tender lines at all, a single PaymentNull pair is sent
            // instead; if tender lines exist but all are void, no payment pairs are sent.
            if (tenders.size() > 0) {

            
                for (ITenderLineItem tenderLine : retailTran.getLineItems(ITenderLineItem.class)) {
                    // filter out item line that are void
                    if (tenderLine.getVoid() != true && (!tenderLine.getTenderStatusCode().equalsIgnoreCase(TenderStatus.CHANGE.getName()))) {

                        // Only non-void tenders that are not change and that have an amount
                        // produce payment pairs and count toward the header Amount.
                        if(tenderLine.getAmount() != null){
                             ITender t = tenderLine.getTender();
                             // Description keys are compared ignoring case; each maps to one of
                             // the localized names loaded with the class.
                             if(t.getDescription().equalsIgnoreCase("+TND_TNDR_CNY_Currency")){
                            	 TNDDescription = Currency_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_ALIPAY")){
                            	 TNDDescription = ALIPAY_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_Cup")){
                            	 TNDDescription = CUP_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_Debit_Card")){
                            	 TNDDescription = DEBITCARD_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_Gift_Certificate")){
                            	 TNDDescription = GIFT_CERTIFICATE_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_MALL_CERTIFICATE")){
                            	 TNDDescription = MALL_CERTIFICATE_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_WECHAT")){
                            	 TNDDescription = WECHAT_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_OFFLINE_ALIPAY")){
                                	 TNDDescription = OFFLINE_ALIPAY_TEXT.toString();
                                 }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_OFFLINE_Debit_Card")){
                                 TNDDescription = OFFLINE_DEBIT_CARD_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_OFFLINE_WECHAT")){
                                 TNDDescription = OFFLINE_WECHAT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_POINT")){
                            	 TNDDescription = POINT_TEXT.toString();
                             }
                             else if(t.getDescription().equalsIgnoreCase("+TND_TNDR_CRM_CASHCOUPON")){
                            	 TNDDescription = CRMCOUPON_TEXT.toString();
                             }
                             BigDecimal tndDiscAmt = BigDecimal.ZERO;
                             // Only credit and debit tender lines are checked for a
                             // MerchantDisctAmt property; its value is also added to the
                             // transaction-wide total used for StandardAmount.
                             if (tenderLine instanceof ICreditDebitTenderLineItem) {
                                 ICreditDebitTenderLineItem tndLine = (ICreditDebitTenderLineItem) tenderLine;
                                 if(tndLine.getDecimalProperty("MerchantDisctAmt") != null){     
                                 	tndDiscAmt = tndDiscAmt.add(tndLine.getDecimalProperty("MerchantDisctAmt"));
                                 	TNDTotDiscAmt = TNDTotDiscAmt.add(tndDiscAmt);
                                 }
                             }
                             // Net tender amount; a 100.00 card tender with a 5.00 merchant
                             // discount is sent as 95.00 in both Amount and ReceivedAmount and
                             // adds 95.00 to the header Amount.
                             BigDecimal tndAmt = tenderLine.getAmount().subtract(tndDiscAmt);


                            // PmtCode is the tender id, while PmtName is the localized
                            // description.
                            requestPayment_.add(new BasicNameValuePair("PmtCode", tenderLine.getTenderId()));

                            requestPayment_.add(new BasicNameValuePair("PmtName", TNDDescription));
                            requestPayment_.add(new BasicNameValuePair("Amount", tndAmt.toString()));
                            
                            requestPayment_.add(new BasicNameValuePair("ReceivedAmount", tndAmt.toString()));

                            AMOUNT = AMOUNT.add(tndAmt);
                        }
                       
                    }
                    
                    else if(tenderLine.getVoid() != true && (tenderLine.getTenderStatusCode().equalsIgnoreCase(TenderStatus.CHANGE.getName()))){
                    	// Change is not summed: the header ChangeAmount is the amount of the last
                    	// non-void change tender seen, and stays zero if there is none.
                    	CHANGEAMOUNT= tenderLine.getAmount();
                    }
                }
                
            }
           
            
            else {
                requestPayment_.add(new BasicNameValuePair("PaymentNull", "[]"));
                AMOUNT = AMOUNT.add(BigDecimal.ZERO);
            }
            

            
            retailTran.getLineItemsByTypeCode(LineItemType.ITEM.getName());

            // Only sale and return lines are sent; every other line type is skipped here.
            for (IRetailTransactionLineItem x : retailTran.getLineItems(IRetailTransactionLineItem.class)) {
                if (x instanceof ISaleReturnLineItem) {
                    ISaleReturnLineItem lineItem = (ISaleReturnLineItem) x;

                    if (lineItem.getVoid()) {
                        continue;
                    }

                    // Per-line values are reset so promotions and discount bill numbers from the
                    // previous line are not carried into this one.
                    DiscountBillNO = "";
                    Promotion = "";
                    isDeal  = "0";
                    DiscountBill  = "0";
                    BASEUNITPRICE = lineItem.getBaseUnitPrice();
                    // Net unit price is the unit price less the food-stamps applied amount spread
                    // over the quantity; the extended amount is reduced by the whole applied
                    // amount.
                    UNITPRICE=lineItem.getUnitPrice().subtract((NumberUtils.nonNull(lineItem.getFoodStampsAppliedAmount()).divide(lineItem.getQuantity())));
                    EXTENDEDPRICE=(lineItem.getExtendedAmount()).subtract(NumberUtils.nonNull(lineItem.getFoodStampsAppliedAmount()));

                    if(lineItem.getReturn()){
                        ORDERTYPE="1";
                    }

                    // The line discount is per unit, base price minus net unit price, and is
                    // multiplied by quantity before it goes into DISCOUNTAMOUNT.
                    LINEDISCOUNTAMOUNT=(BASEUNITPRICE.subtract(UNITPRICE));
                    // For example, base 50.00, net unit 40.00 and quantity 2 add 20.00 to the
                    // transaction discount.
                    DISCOUNTAMOUNT=DISCOUNTAMOUNT.add(LINEDISCOUNTAMOUNT.multiply(lineItem.getQuantity()));
                    // Absolute values are summed so that lines of either sign add to the numerator
                    // of the header Discount ratio.
                    ORIGINALAMOUNT=ORIGINALAMOUNT.add(EXTENDEDPRICE.abs());

                    GROSSAMOUNT=GROSSAMOUNT.add(lineItem.getGrossAmount().abs());
                    // Each line's pairs are added in a fixed order; the fields from SKUCode
                    // through Source form one item record.
                    requestItem_.add(new BasicNameValuePair("SKUCode", lineItem.getItemId()));

                    requestItem_.add(new BasicNameValuePair("ReferencePrice", lineItem.getBaseUnitPrice().toString()));
                    requestItem_.add(new BasicNameValuePair("Price", UNITPRICE.toString()));
                    
                    // if return item
                    if(lineItem.getReturn()){
                    	if(!NumberUtils.isZeroOrNull(lineItem.getGrossAmount())){
                    		// The item Discount is extended over gross, rounded HALF_UP at the
                    		// scale of the extended amount. For example, 80.00 / 100.00
                    		// gives 0.80, and a return sends -0.80. A zero or null gross sends "0"
                    		// so there is no division by zero.
                    		requestItem_.add(new BasicNameValuePair("Discount", String.valueOf(negative.multiply(EXTENDEDPRICE.divide(lineItem.getGrossAmount(), RoundingMode.HALF_UP)))));
                    	}
                    	else{
                    		requestItem_.add(new BasicNameValuePair("Discount", "0"));
                    	}
                        
                     }
                    else{
                    	if(!NumberUtils.isZeroOrNull(lineItem.getGrossAmount())){
                    		// Sale lines send the same ratio unsigned, so extended 45.00 over
                    		// gross 60.00 gives 0.75.
                    		requestItem_.add(new BasicNameValuePair("Discount", String.valueOf(EXTENDEDPRICE.divide(lineItem.getGrossAmount(), RoundingMode.HALF_UP))));
                    	}
                    	else{
                    		requestItem_.add(new BasicNameValuePair("Discount", "0"));
                    	}
                    }


                    if(lineItem.getReturn()){
                    	// Quantity is truncated to an int, so a fractional quantity such as 1.5 is
                    	// sent as 1; returns send it negated, so 2 becomes -2.
                    	requestItem_.add(new BasicNameValuePair("Quantity", String.valueOf(negative.multiply(lineItem.getQuantity()).intValue())));
                    }
                    else {
                    	requestItem_.add(new BasicNameValuePair("Quantity", String.valueOf(lineItem.getQuantity().intValue())));
                    }

                    // ReferenceAmount is the gross amount as stored, while Amount is the extended
                    // amount less any food-stamps applied amount.
                    requestItem_.add(new BasicNameValuePair("ReferenceAmount", lineItem.getGrossAmount().toString()));

                    requestItem_.add(new BasicNameValuePair("Amount", EXTENDEDPRICE.toString()));

                    // Every line is attributed to the operator logged in when the request is
                    // built.
                    requestItem_.add(new BasicNameValuePair("GuideEmployee", Employee.toString()));

                    requestItem_.add(new BasicNameValuePair("status", "0"));


                    // Promotion
                    List<IRetailPriceModifier> priceModifiers = lineItem.getRetailPriceModifiers();

                    // Each non-void modifier with reason code DEAL, in any case, adds one JSON
                    // object with ID, Name and Amount; ID and Name are escaped, Amount is a plain
                    // number string.
                    if (priceModifiers.size() > 0) {

                        for(IRetailPriceModifier pmod : priceModifiers){
                            if(pmod.getRetailPriceModifierReasonCode().equalsIgnoreCase("DEAL")&& pmod.getVoid() != true){
                                // A comma follows every object so the next one can be appended;
                                // the trailing comma is cut off when the array is closed below.
                                Promotion = Promotion
                                  + "{"
                                  + "\"ID\":"
                                  + "\""
                                  + ArvatoWsHelper.escapeJson(pmod.getDealId())
                                  + "\","
                                  + "\"Name\":"
                                  + "\""
                                  + ArvatoWsHelper.escapeJson(String.valueOf(pmod.getDescription()))
                                  + "\","
                                  + "\"Amount\":"
                                  + "\""
                                  + pmod.getAmount().toString()
                                  + "\""
                                  + "},";
                                isDeal="1";
                            }


                        }

                    }

                    if ( Promotion.length() > 0)
                    {
                        // Two deals give an array of two objects; a line with no deals sends an
                        // empty array.
                        requestItem_.add(new BasicNameValuePair("Promotion", "["+Promotion.substring(0, Promotion.length()-1)+"]"));
                    }
                    else {
                        requestItem_.add(new BasicNameValuePair("Promotion", "[]"));
                    }
                    //DiscountBillNO
                    if (priceModifiers.size() > 0) {

                        for(IRetailPriceModifier pmod : priceModifiers){
                            // Discount bill numbers come from non-void DEAL modifiers whose serial
                            // number contains an underscore; the text after the first underscore
                            // is kept, so X_123 gives 123, and serials without one are ignored.
                            if(pmod.getRetailPriceModifierReasonCode().equalsIgnoreCase("DEAL")&& pmod.getVoid() != true && pmod.getSerialNumber()!=null && pmod.getSerialNumber().indexOf("_")!=-1){
                                DiscountBillNO = DiscountBillNO
                                  + "\""
                                  + ArvatoWsHelper.escapeJson(pmod.getSerialNumber().substring(pmod.getSerialNumber().indexOf("_")+1,pmod.getSerialNumber().length()))
                                  + "\",";

                            }


                        }

                    }

                    if ( DiscountBillNO.length() > 0)
                    {
                        // Sent as a JSON array of quoted strings, with the trailing comma removed
                        // as for Promotion.
                        requestItem_.add(new BasicNameValuePair("DiscountBillNO", "["+DiscountBillNO.substring(0, DiscountBillNO.length()-1)+"]"));
                    }
                    else {
                        requestItem_.add(new BasicNameValuePair("DiscountBillNO", "[]"));
                    }

                    // A sequence of zero marks a line with no original transaction, which sends an
                    // empty SourceBillNo.
                    if(lineItem.getOriginalTransactionSequence() == 0){
                        requestItem_.add(new BasicNameValuePair("SourceBillNo", ""));
                    }
                    else {
                        // DATE is reused here for the original business date; BillNO was already
                        // built, so the transaction's own date is no longer needed.
                        format = new SimpleDateFormat(DATA);

                        DATE=format.format(lineItem.getOriginalBusinessDate());
                        SOURCEBILLNO = SOURCEBILLNO
                          + String.format("%04d", lineItem.getOriginalRetailLocationId())
                          + String.format("%02d", lineItem.getOriginalWorkstationId())
                          + DATE
                          + String.valueOf(lineItem.getOriginalTransactionSequence())
                          + ",";
                        // The item pair holds only this line's source bill, while SOURCEBILLNO
                        // also collects it for the header.
                        requestItem_.add(new BasicNameValuePair("SourceBillNo",String.valueOf(String.format("%04d", lineItem.getOriginalRetailLocationId()))
                          + String.format("%02d", lineItem.getOriginalWorkstationId())
                          + DATE
                          + String.valueOf(lineItem.getOriginalTransactionSequence())));

                    }

                    requestItem_.add(new BasicNameValuePair("ChangeReason", ""));
                    // Constant source tag sent with every item.
                    requestItem_.add(new BasicNameValuePair("Source", "Xstore"));

                    // calculate Quantity
                    if(lineItem.getReturn()){
                        // Net quantity for the header: return lines subtract their quantity, so
                        // selling 3 and returning 1 gives 2.
                        QUANTITY = QUANTITY.add(lineItem.getQuantity().multiply(negative));
                    }
                    else {
                        QUANTITY = QUANTITY.add(lineItem.getQuantity());
                    }

                }
            }
            
            // Drops the trailing comma; two lines from different originals give both bill numbers
            // separated by a comma, and lines sharing an original repeat it.
            if (!SOURCEBILLNO.equalsIgnoreCase("")){
            	SOURCEBILLNO=SOURCEBILLNO.substring(0, SOURCEBILLNO.length()-1);
            }
            request_.add(new BasicNameValuePair("BillNO", BILLNO));


             request_.add(new BasicNameValuePair("StoreCode", STORECODE));
            
            request_.add(new BasicNameValuePair("CustomerCode", CUSTOMERCODE));
            request_.add(new BasicNameValuePair("CustomerType", CUSTOMERTYPE));
            // A 100.00 total paid with a card carrying a 5.00 merchant discount sends 95.00,
            // matching the payment Amount.
            request_.add(new BasicNameValuePair("StandardAmount", STANDARDAMOUNT.subtract(TNDTotDiscAmt).toString()));
            request_.add(new BasicNameValuePair("ChangeAmount", CHANGEAMOUNT.toString()));
            request_.add(new BasicNameValuePair("DiscountAmount", DISCOUNTAMOUNT.toString()));
            // Sum of the net amounts of kept tenders, without change.
            request_.add(new BasicNameValuePair("Amount", AMOUNT.toString()));

            
            // Net quantity of all kept lines, truncated to an int.
            request_.add(new BasicNameValuePair("Quantity", String.valueOf(QUANTITY.intValue())));
            // The header Discount is 1 when the line discounts total zero; otherwise it is total
            // extended over total gross, both absolute sums, rounded HALF_UP at the scale of
            // ORIGINALAMOUNT and negated when the discount total is negative, so 90.00 over 100.00
            // gives 0.90. A zero gross sends 0.
            if(DISCOUNTAMOUNT.compareTo(BigDecimal.ZERO) == 0){
                request_.add(new BasicNameValuePair("Discount", "1"));
            }
            else if(DISCOUNTAMOUNT.compareTo(BigDecimal.ZERO) == -1){
            	if(!NumberUtils.isZeroOrNull(GROSSAMOUNT)){
            		request_.add(new BasicNameValuePair("Discount", negative.multiply(ORIGINALAMOUNT.divide(GROSSAMOUNT, RoundingMode.HALF_UP)).toString()));
            	}
            	else{
            		request_.add(new BasicNameValuePair("Discount", "0"));
            	}
            }
            else {
            	if(!NumberUtils.isZeroOrNull(GROSSAMOUNT)){
            		request_.add(new BasicNameValuePair("Discount", ORIGINALAMOUNT.divide(GROSSAMOUNT, RoundingMode.HALF_UP).toString()));
            	}
            	else{
            		request_.add(new BasicNameValuePair("Discount", "0"));
            	}
            }
            
            request_.add(new BasicNameValuePair("SourceBillNO", SOURCEBILLNO));

            // Order source is the fixed value 2.
            request_.add(new BasicNameValuePair("OrderSource", "2"));
            
            request_.add(new BasicNameValuePair("OrderType", ORDERTYPE));
            
            request_.add(new BasicNameValuePair("ListDate", LISTDATE));
            
            // Same operator id as each item's GuideEmployee.
            request_.add(new BasicNameValuePair("ListEmployee", Employee.toString()));

           // Sent empty here; the item and payment lists go to sendRequestTran as separate
           // arguments.
           request_.add(new BasicNameValuePair("GoodsList", ""));
           request_.add(new BasicNameValuePair("PaymentList", ""));

        }
        
        // Set once the reply has been parsed, so the catch block can tell a failed send or parse
        // from a failure raised afterwards.
        boolean resolved = false;
        try {
           // The header, item, payment and promotion lists are passed separately under the request
           // type Order; the returned text is parsed below.
           String responseXml = ArvatoWsHelper.sendRequestTran("", request_,requestItem_,requestPayment_,requestPromotion_, "Order");
            if (response_ == null) {
            	response_ = new CustomerTransResponse();
            }
            response_.Resolve(responseXml);
            resolved = true;
            // resolved is set before this call, so an exception from checkErrors is logged but
            // does not store the order for replication, and the S01 check below is skipped.
            ArvatoWsHelper.checkErrors(response_.getErrorDescription(), response_.getErrorCode(), response_.isSuccess());

            
            // Any error code other than S01 stores the order data from getReplicationJsone under
            // the type Order; S01 does not.
            if(!response_.getErrorCode().equalsIgnoreCase(String.valueOf("S01")))
            {
            	CnaCustomerHelper.replicationDataCreate("Order",  ArvatoWsHelper.getReplicationJsone());
            }
            
        } catch (Exception ee) {
            // Failures from sending, resolving or checking the reply are logged and not rethrown.
            // When no reply could be read, the sale is stored for replication as for an error code.
            logger_.error(EXCEPTION_MESSAGE, ee);
            if (!resolved) {
                CnaCustomerHelper.replicationDataCreate("Order", ArvatoWsHelper.getReplicationJsone());
            }
        }

    }



}
