/*
 * Holds the parameter map for a coupon list search, along with format, old code and shop code
 * fields. Format starts as "json" and the two codes start as null. The list search adapter fills
 * only the parameter map.
 */
package cna.crm.erz.customer.couponlistsearch.req;

import cna.crm.erz.IErzRequest;

import java.util.Map;

public class ErzCustomerCouponListSearchRequest implements IErzRequest {

    private Map<String, String> _params;

    private String _format = "json";
    private String _oldcode;
    private String _shopcode;

    public String getFormat() {
        return _format;
    }

    public String getOldCode() {
        return _oldcode;
    }

    public String getShopCode() {
        return _shopcode;
    }

    public void setFormat(String argFormat) {
        _format = argFormat;
    }

    public void setOldCode(String argOldCode) {
        _oldcode = argOldCode;
    }

    public void setShopCode(String argShopCode) {
        _shopcode = argShopCode;
    }

    @Override
    public Map<String, String> getParams() {
        return _params;
    }

    @Override
    public void setParams(Map<String, String> argParams) {
        _params = argParams;
    }

    @Override
    public String toString() {
        // Always returns an empty string, whatever the fields hold.
        return "";
    }
}
