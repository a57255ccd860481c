package cna.pos.common;

import java.math.BigDecimal;

public class ConfigurationMgr extends dtv.pos.common.ConfigurationMgr {

    /** Private constructor. */
    private ConfigurationMgr() {
    }

    /**
     * This getter method is to get the protect cash amount upon over max
     * @return ProtectCashAmtUponOverMax
     */
    public static BigDecimal getProtectCashAmtUponOverMax() {
        // Reads Store/SystemConfig/TillAccountability/ProtectCashAmtUponOverMax from the
        // configuration tree.
        return getHelper().getBigDecimal(new String[] { "Store", "SystemConfig", "TillAccountability",
                "ProtectCashAmtUponOverMax" });
    }

    /**
     * This method is to get the value of storeBankCountSummaryViewTypeTillCount
     *
     * @return StoreBankCountSummaryViewType
     */
    public static String getStoreBankCountSummaryViewTypeTillCount() {
        // Same configuration branch as the cash amount; the value is returned as a raw string.
        return getHelper().getString(new String[] { "Store", "SystemConfig", "TillAccountability",
                "StoreBankCountSummaryViewTypeTillCount" });
    }

}
