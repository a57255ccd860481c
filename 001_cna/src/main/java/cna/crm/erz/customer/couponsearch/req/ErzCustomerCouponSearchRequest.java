/*
 * Holds the string query parameters sent to the coupon service. The map is stored by reference as
 * given and stays null until setParams is called.
 */
package cna.crm.erz.customer.couponsearch.req;

import cna.crm.erz.IErzRequest;

import java.util.Map;

/**
 * <pre>
 * Customer Coupon Query Service Request.
 *
 */
public class ErzCustomerCouponSearchRequest implements IErzRequest {
    
    private Map<String, String> _params;

    /** {@inheritDoc} */
    @Override
    public Map<String, String> getParams() {
        return _params;
    }

    /** {@inheritDoc} */
    @Override
    public void setParams(Map<String, String> argParams) {
        _params = argParams;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "";
    }

}
