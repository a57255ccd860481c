package cna.pos;

import dtv.util.DateUtils;

import java.util.Date;

/**
 * This class provides the customer version information.
 */
public class Version extends dtv.pos.Version {

    /** Customer version string. */
    private static final String CUSTOMER_VERSION = "1.1.129";
    /** Patch version string. */
    private static final String PATCH_VERSION = "0.0";
    /** Build date string. */
    private static final String BUILD_DATE = "2020-11-20T18:32:19+0800";

    /** {@inheritDoc} */
    @Override
    protected Date getCustomerBuildDateImpl() {
        // The build date is an ISO 8601 string with a numeric zone offset, so the instant it
        // yields does not depend on the register's default time zone.
        return DateUtils.parseIso(BUILD_DATE);
    }

    /** {@inheritDoc} */
    @Override
    protected String getCustomerVersionImpl() {
        return CUSTOMER_VERSION;
    }

    /** {@inheritDoc} */
    @Override
    protected String getPatchVersionImpl() {
        return PATCH_VERSION;
    }
}
