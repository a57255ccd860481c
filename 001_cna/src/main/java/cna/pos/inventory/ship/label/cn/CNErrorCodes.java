/*
 * Groups CN error code strings as constants so that codes can be compared by name. Most follow the
 * dotted lower-case isv./isp. form, and WAYBILL_ACROSS is the one upper-case code.
 */
package cna.pos.inventory.ship.label.cn;

/**
 * All the error codes for CN
 *
 */
public class CNErrorCodes {
    public static final String isvinvalidparam = "isv.invalid-param";
    public static final String isvinvalidchannel = "isv.invalid-channel";
    public static final String isvmultipletradenotsupportyet = "isv.multiple-trade-not-support-yet";
    public static final String ispsystemerror = "isp.system-error";

    /**
     * This code has no isv/isp prefix and is written in upper case with an underscore, so compare
     * it exactly as written.
     */
    public static final String WAYBILLACROSS = "WAYBILL_ACROSS";

    public static final String isvinvalidaddress = "isv.invalid-address";
    public static final String isvinvalidstore = "isv.invalid-store";
    public static final String isvnotsdtstore = "isv.not-sdt-store";
    public static final String isvinvalidsuborderparam = "isv.invalid-suborder-param";
    public static final String isvtaocombinenotsupport = "isv.tao-combine-not-support";

    public static final String isvinvalidorder = "isv.invalid-order";

    /**
     * Utility class, not to be instantiated
     */
    private CNErrorCodes() {
        super();
    }
}
