/*
 * Sends the current retail transaction, along with the pad paired to this register, to the remote
 * request type set by the REQUSTTYPE parameter. getPadInfo assembles one JSON document: pad and
 * store identity, one goods entry per non-void item line, order totals, customer details when a
 * customer is attached, and a trade number. handleOpExec puts it under biz_content and calls
 * IpicnWsHelper.sendRequest. Errors while building or sending are only logged, and the op always
 * returns a complete response. The pad number is the PAD_NO code value that PairingPadOp stores
 * and RemovePadNumberOp clears.
 */
package cna.ipicn.op;

import cna.ipicn.customer.IpicnWsHelper;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

import twitter4j.internal.org.json.JSONArray;
import twitter4j.internal.org.json.JSONException;
import twitter4j.internal.org.json.JSONObject;

public class SendRequestToIpicnOp extends Operation {

    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger.getLogger("IPICN_LOG");
    /**
     * Static and replaced with a new list on each handleOpExec.
     */
    private static List<NameValuePair> request_;
    /**
     * Assigned from the retail transaction's customer party each time getPadInfo runs.
     */
    private IParty _customer;
    /**
     * Used only to round the per-line disRate division to two decimals.
     */
    protected static final RoundingMode roundingMode_ = RoundingMode.HALF_UP; 
    private static final FormattableFactory FF = FormattableFactory.getInstance();
    private static final String DATA_FORMAT = "yyyyMMdd";
    // parameter
    protected String _transType;
    /**
     * Set only through setParameter from the REQUSTTYPE parameter; it names the request passed to
     * sendRequest.
     */
    protected String _requstType;
    
    // CRM
    protected String _customerName;
    /**
     * These are filled from the customer party inside getPadInfo: the string forms come from party
     * properties, and the BigDecimal forms are parsed from them.
     */
    protected String _customerFirstName;
    protected String _customerLastName;
    protected String _customerPhone;
    protected String _customerPoints;
    protected BigDecimal _crmPoints;
    protected String _customerGrade;
    protected String _customerBalance;
    protected BigDecimal _crmBalance;

    public static String format(Date argDate, String argFormat){
        return new SimpleDateFormat(argFormat).format(argDate);
    }
    
    private static String getStoreCode() {
        return String.format("%04d", ConfigurationMgr.getRetailLocationId());
    }
    
    private static String getRegisterNo() {
        return String.format("%03d", ConfigurationMgr.getWorkstationId());
    }

    private static String getPOSNo() {
        return String.format("%01d", ConfigurationMgr.getWorkstationId());
    }

    /**
     * Last four characters of the store code plus the last digit of the workstation id, e.g.
     * location 42 and workstation 12 give "00422".
     */
    public static String getPosInfo() {
        String storeCode = getStoreCode();
        if (storeCode != null) {
            storeCode = storeCode.substring(storeCode.length() - 4);
        } else {
            storeCode = "0000";
        }
        String posNo = getPOSNo();
        if (posNo != null) {
            posNo = posNo.substring(posNo.length() - 1);
        } else {
            posNo = "0";
        }
        String posInfo = storeCode + posNo;

        return posInfo;
    }

    public static String getRequestID() {
        String storeCode = getStoreCode();
        if (storeCode != null) {
            storeCode = storeCode.substring(storeCode.length() - 4);
        } else {
            storeCode = "0000";
        }
        String posNo = getPOSNo();
        if (posNo != null) {
            posNo = posNo.substring(posNo.length() - 1);
        } else {
            posNo = "0";
        }
        // Made of posInfo followed by yyMMdd, HHmmss and SSS, each from its own getNewDate call,
        // for 20 characters in the usual case.
        String RequestID = storeCode + posNo + format(DateUtils.getNewDate(), "yyMMdd")
            + format(DateUtils.getNewDate(), "HHmmss") + format(DateUtils.getNewDate(), "SSS");

        return RequestID;
    }
    
    private static String getCustomerId() {
        ICodeValue code = CodeLocator.getCodeValue("CUSTOMER_ID", "customer_id");
        if (code == null) {
            logger_.warn("Could not find customer id");
            return "";
        }
        return code.getDescription();
    }
    
    private static String getPadNo() {
        // Reads the description PairingPadOp saved under "pad_no" + store + register; a missing
        // row logs a warning and yields "", while a cleared row yields its null description.
        ICodeValue code = CodeLocator.getCodeValue("PAD_NO", new StringBuilder("pad_no")
                .append(getStoreCode()).append(getRegisterNo()).toString());
        if (code == null) {
            logger_.warn("Could not find pad no");
            return "";
        }
        return code.getDescription();
    }

    /**
     * Formats the business date as yyyyMMdd for the trade number.
     */
    private static String getRequestDate(Date Business) {
        DateFormat format = new SimpleDateFormat(DATA_FORMAT);
        return format.format(Business);
    }
    
    private String getPadInfo() throws JSONException {
        
        // Running totals over the non-void item lines; disRate and disCountAmt are recomputed for
        // each line.
        BigDecimal disRate = BigDecimal.ZERO;
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal payAmt = BigDecimal.ZERO;
        BigDecimal totlDisCountAmt = BigDecimal.ZERO;
        BigDecimal disCountAmt = BigDecimal.ZERO;
        BigDecimal grossAmt = BigDecimal.ZERO;
        int arrayCount = 0;

        JSONObject obj = new JSONObject();
        obj.put("padNo", getPadNo());
        obj.put("customerID", getCustomerId());
        obj.put("storeCode", getStoreCode());
        obj.put("posInfo", getPosInfo());

        JSONArray ary = new JSONArray();        
        FormattableFactory ff = FormattableFactory.getInstance();
        // tran supplies the line items, while trans, the RETAIL_SALE transaction, supplies the
        // customer, business date and sequence number.
        IPosTransaction tran = _transactionScope.getTransaction();
        IRetailTransaction trans = (IRetailTransaction)_transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);
        List<IRetailTransactionLineItem> lineItems = tran
                .getLineItemsByTypeCode(LineItemType.ITEM.getName());
        for (IRetailTransactionLineItem lineItem : lineItems) {
            ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem)lineItem;
            // Void lines are left out of both the goods array and every total.
            if (saleLineItem.getVoid())
                continue;
            JSONObject goods = new JSONObject();
            grossAmt = NumberUtils.add(grossAmt, saleLineItem.getGrossAmount());
            payAmt = NumberUtils.add(payAmt, saleLineItem.getExtendedAmount());
            // Per-line discount is gross minus extended, e.g. gross 100 and extended 80 add 20 to
            // disAmountTotal.
            totlDisCountAmt =
                NumberUtils.add(totlDisCountAmt, saleLineItem.getGrossAmount()
                    .subtract(saleLineItem.getExtendedAmount()));
            // disCountAmt holds the extended amount, so disRate is extended over gross: 80 / 100
            // gives 0.80 and 20 / 30 gives 0.67 with HALF_UP, while zero or null extended gives 0.
            disCountAmt = (saleLineItem.getExtendedAmount());
            if (NumberUtils.isZeroOrNull(disCountAmt)) {
                disRate = BigDecimal.ZERO;
            } else {
                disRate =
                    disCountAmt.divide(saleLineItem.getGrossAmount(), 2, roundingMode_);
            }                                
            goods.put("goodName", ff.getSimpleFormattable(saleLineItem.getItemDescription()).toString(OutputContextType.VIEW));
            goods.put("productno", saleLineItem.getItemId());            
            goods.put("price", saleLineItem.getBaseUnitPrice());
            goods.put("qty", saleLineItem.getQuantity());
            goods.put("amount", saleLineItem.getGrossAmount());
            goods.put("disRate", disRate);
            goods.put("payAmount", saleLineItem.getExtendedAmount());            
            // arrayCount counts only the lines added so far, so the goods indexes run without gaps
            // from 0.
            ary.put(arrayCount, goods);            
            arrayCount++;
        }
        
        // The sign of the total paid picks the quantity: positive uses the sale count, negative
        // the return count, and zero sends 0.
        int r = payAmt.compareTo(BigDecimal.ZERO);
        
        if (r == 0) {
            quantity = BigDecimal.ZERO;
        }
        if (r == 1) {
            quantity = TransactionHelper.getSaleCount(tran);
        }
        if (r == -1) {
            quantity = TransactionHelper.getReturnCount(tran);
        }
        JSONObject orderAmount = new JSONObject();
        orderAmount.put("qtyTotal", quantity);
        orderAmount.put("amountTotal", grossAmt);
        orderAmount.put("disAmountTotal", totlDisCountAmt);
        orderAmount.put("payAmountTotal", payAmt);

        JSONObject padInfo = new JSONObject();
        padInfo.put("padInfo", obj);

        // consumerInfo is added only when a customer party is attached; otherwise the document has
        // no customer section.
        _customer = trans.getCustomerParty();
        if (_customer != null) {
            // With neither name, the translated _crmCustomerName text is used; otherwise the
            // present parts are used, joined by a space when both exist, e.g. "Ann" and "Lee" give
            // "Ann Lee".
            if (_customer.getFirstName() == null && _customer.getLastName() == null) {
                IFormattable customerName = FF.getTranslatable("_crmCustomerName");
                _customerName = customerName.toString(OutputContextType.VIEW);
            } else if (_customer.getFirstName() != null && _customer.getLastName() == null) {
                _customerFirstName = _customer.getFirstName();
                _customerLastName = "";
                _customerName    = _customerFirstName;
            } else if (_customer.getFirstName() == null && _customer.getLastName() != null) {
                _customerFirstName = "";
                _customerLastName = _customer.getLastName();
                _customerName   = _customerLastName;
            } else {
                _customerFirstName = _customer.getFirstName();
                _customerLastName = _customer.getLastName();
                _customerName   = _customerFirstName+" "+_customerLastName;
            }        
            _customerPhone = _customer.getTelephone3();
            _customerPoints= _customer.getStringProperty("+crmPartyProp.integral");
            if(_customerPoints == null) {
                _crmPoints =BigDecimal.ZERO;
            }else {
                // Parsed with new BigDecimal, so non-numeric property text throws
                // NumberFormatException, which handleOpExec catches and logs.
                BigDecimal crmPoints = new BigDecimal(_customerPoints);
                _crmPoints = crmPoints;
            }
            _customerGrade = _customer.getStringProperty("+crmPartyProp.LEVEL");
            if (_customerGrade == null) {
                // A missing grade is sent as an empty string; missing balance and points are sent
                // as 0.
                _customerGrade="";
             }
            _customerBalance = _customer.getStringProperty("+crmPartyProp.QUOTAAMT");
            if (_customerBalance == null) {
                _crmBalance =BigDecimal.ZERO;
            } else {
                BigDecimal crmPoints = new BigDecimal(_customerBalance);
                _crmBalance = crmPoints;
            }
                        
            JSONObject consumerInfo = new JSONObject();
            consumerInfo.put("vipNO", _customer.getCustomerId());
            consumerInfo.put("vipName", _customerName);
            consumerInfo.put("phone", _customerPhone);            
            consumerInfo.put("grade", _customerGrade);
            consumerInfo.put("balance", _crmBalance);
            consumerInfo.put("integral", _crmPoints);   
            padInfo.put("consumerInfo", consumerInfo);
        } 
        
        padInfo.put("goods", ary);
        padInfo.put("orderAmount", orderAmount);
        
        JSONObject payInfo = new JSONObject();
        payInfo.put("tradeNO",    
                new StringBuilder(getStoreCode()).append(getRegisterNo()).append(getRequestDate(trans.getBusinessDate())).append(String.format("%09d", trans.getTransactionSequence())).toString());
        padInfo.put("payInfo", payInfo);
        
      return JSONObject.valueToString(padInfo);
      }
    
    /**
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {                                
        request_ = new ArrayList<>();
        try {            
            // If building fails here, the list stays empty and the request below is still sent.
            request_.add( new BasicNameValuePair("biz_content", getPadInfo()));
        }
        catch (JSONException | NumberFormatException ex) {
            logger_.error("error",ex);
        }
        
        try {
            // The document is built again for the third argument; the reply is only logged and
            // never parsed.
            String responseXml = IpicnWsHelper.sendRequest(_requstType, request_, getPadInfo());
            logger_.debug(responseXml);
        } catch (Exception ee) {
            logger_.error("Exception occurred while connect ipicn",ee);
        }            
        
        // The op completes whether or not the request was built or sent.
        return HELPER.completeResponse();  

    }
    
    
    @Override
    public void setParameter(final String argName, final IConfigObject argValue) {

        // Matched case-insensitively; any other parameter name goes to the superclass.
        if ("REQUSTTYPE".equalsIgnoreCase(argName)) {
            _requstType = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }

      }
    }
