/*
 * Supplies the SF carrier's settings to the shipping-label code. Each getter reads one value from
 * the Store/SystemConfig/Shipping/Label path, under the node named by getCarrierTag.
 * getParameterFromCode reads a description from the code table instead. No value is kept in
 * fields, so every call reads the current configuration.
 */
package cna.pos.inventory.ship.label.sf;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.inventory.ship.label.AbstractShipLabelConstants;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;

/**
 * SFConstants is the class which stores constants.
 */
@SuppressWarnings("serial")
public class SFConstants extends AbstractShipLabelConstants {
    /**
     * Returned by getCarrierTag and used as the node name in every configuration path below, so
     * changing it moves all of this carrier's settings at once.
     */
    private static final String SF_TAG = "SF";

    public static final String DOC_PROPERTIES_ORIGINCODE = "origincode";
    public static final String DOC_PROPERTIES_DESTCODE = "destcode";
    public static final String DOC_PROPERTIES_FILTER_RESULT = "filter_result";
    public static final String DOC_PROPERTIES_REMARK = "remark";
    public static final String DOC_PROPERTIES_RETURN_TRACKING_NO = "return_tracking_no";
    public static final String DOC_PROPERTIES_CUSTID = "custid";
    public static final String DOC_PROPERTIES_PAYMENT_MOTHED = "pay_meothed";
    public static final String DOC_PROPERTIES_EXPRESS_TYPE = "express_type";

    /**
     * @see cna.pos.inventory.ship.label.AbstractShipLabelConstants#getCarrierTag()
     */
    @Override
    public String getCarrierTag() {
        return SF_TAG;
    }

    /**
     * Interface code written into the head of every order and order-search request.
     */
    public String getServiceInterfaceCode() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "ServiceInterfaceCode" });
    }

    /**
     * Appended to the request XML before the verify code is computed; it goes into the digest, not
     * into the XML.
     */
    public String getServiceCheckword() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "ServiceCheckword" });
    }

    public String getCustId() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "CustId" });
    }

    /**
     * Looks up the code by category and code and returns its description, or null when no such
     * code value exists.
     */
    public String getParameterFromCode(String argCategory, String argCode) {
        ICodeValue code = CodeLocator.getCodeValue(argCategory, argCode);

        if (code == null) {
            return null;
        }

        return code.getDescription();
    }

    /**
     * Defaults to 1: a configured "3" yields 3, while a missing, non-numeric or "0" value fails
     * isNumeric and leaves 1 in place.
     */
    public Integer getPaymentTypeCode() {
        Integer paymentTypeCode = new Integer(1);
        String value = ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "PaymentTypeCode" });
        if (isNumeric(value)) {
            paymentTypeCode = Integer.parseInt(value);
        }

        return paymentTypeCode;
    }

    public String getPaymentSite() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "PaymentSite" });
    }

    public String getExpressType() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "ExpressType" });
    }

    /**
     * Appended to the inherited ship service URL to form the WSDL address that
     * SFHelper.createService resolves.
     */
    public String getWSDLLocation() {
        return ConfigurationMgr.getHelper().getString(
                new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), "WSDLLocation" });
    }

    /**
     * True only for text that parses as a non-zero int. Null or non-numeric text makes parseInt
     * throw, which is caught and reported as false, and "0" is rejected explicitly, so either case
     * keeps getPaymentTypeCode at its default.
     */
    private static boolean isNumeric(String testString) {
        try {
            if (Integer.parseInt(testString) == 0)
                return false;
            else
                return true;
        } catch (Exception e) {
            return false;
        }
    }
}
