/*
 * Names the label tag and the UPS, FedEx, SF and CN carrier codes as interface constants;
 * implementers also inherit whatever IConfigurationMgr declares.
 */
package dtv.pos.inventory.ship.label;

import dtv.pos.common.IConfigurationMgr;

/**
 * Shipping Label configuration and constants.
 */
public interface IShipLabelConstants extends IConfigurationMgr {
    public static final String LABEL_TAG = "Label";
    public static final String UPS_CARRIER = "UPS";
    public static final String FEDEX_CARRIER = "FEDEX";
    public static final String SF_CARRIER="SF";
    public static final String CN_CARRIER="CN";


}
