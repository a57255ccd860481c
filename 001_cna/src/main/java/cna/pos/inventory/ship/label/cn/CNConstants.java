/*
 * Supplies the CN shipping-label settings. Each configuration getter reads the value under
 * Store/SystemConfig/Shipping/Label/<tag>/<key> through the ConfigurationMgr helper. The tag is
 * "CN" for carrier settings and "OMS" for the service that hands out credentials.
 * getParameterFromCode turns a code category and code into that code value's description, which
 * the helpers use as small configurable parameters.
 */
package cna.pos.inventory.ship.label.cn;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.inventory.ship.label.AbstractShipLabelConstants;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;

public class CNConstants extends AbstractShipLabelConstants {

    private static final String CN_TAG = "CN";
    private static final String OMS_TAG = "OMS";

    public static final String DOC_PROPERTIES_PACKAGEID = "packageId";


    public CNConstants() {
    }

    @Override
    public String getCarrierTag() {
        return CN_TAG;
    }

    /**
     * Getter for the OMS configuration tag.
     *
     * @return the OMS tag
     */
    public String getOMSTag() {
        return OMS_TAG;
    }

    public String getShipServiceURL() {
        return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", this.getCarrierTag(), "ShipServiceURL");
    }


    public String getOMSUrl() {
        return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", this.getOMSTag(), "ServiceURL");
    }


    public String getOMSProperties() {
        return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", this.getOMSTag(), "ServiceProperties");
    }

    /**
     * Unlike the other OMS getters, this reads IsConsign from the CN branch, not from the OMS
     * branch.
     */
    public String getOMSConsign() {
        return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", this.getCarrierTag(), "IsConsign");
    }

    /**
     * Getter for CNPrintName.
     *
     * @return the CNPrintName
     */
    public String getCNPrintName() {
        return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", this.getCarrierTag(), "PrintName");
    }

    /**
     * Returns null when no code value exists for the category and code pair, so callers that chain
     * string calls on the result must expect null.
     */
    public String getParameterFromCode(String argCategory, String argCode) {
        ICodeValue code = CodeLocator.getCodeValue(argCategory, argCode);

        if (code == null) {
            return null;
        }

        return code.getDescription();
    }

}
