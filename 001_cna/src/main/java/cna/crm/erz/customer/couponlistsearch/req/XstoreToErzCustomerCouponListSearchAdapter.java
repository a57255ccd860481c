/*
 * Copies the old code and shop code from the search request into a new parameter map on the
 * target.
 */
package cna.crm.erz.customer.couponlistsearch.req;

import dtv.servicex.impl.AbstractAdapter;

import java.util.HashMap;
import java.util.Map;

public class XstoreToErzCustomerCouponListSearchAdapter extends AbstractAdapter {

    @Override
    public void adapt(Object argSource, Object argTarget) {
        ICustomerCouponListSearchRequest source = (ICustomerCouponListSearchRequest) argSource;
        ErzCustomerCouponListSearchRequest target = (ErzCustomerCouponListSearchRequest) argTarget;

        String OldCode = source.getArgOldCode();
        String ShopCode = source.getArgShopCode();

        Map<String, String> params = new HashMap<>();
        params.put("OldCode", OldCode);
        // Null codes are still put into the map under their keys, because HashMap accepts null
        // values.
        params.put("ShopCode", ShopCode);

        target.setParams(params);
    }
}
