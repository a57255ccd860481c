/*
 * A query request for a customer's coupon list that also holds an old code and a shop code. The
 * preparer sets these through configured method chains, and the list search adapter later reads
 * them. One constructor takes a query key plus parameters; the other takes parameters only.
 */
package cna.crm.erz.customer.couponlistsearch.req;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2.access.IQueryKey;
import dtv.data2x.impl.req.QueryRequest;

import java.util.Map;

public class CustomerCouponListSearchRequest extends QueryRequest<ICustomerCouponListQueryResult>
                                             implements ICustomerCouponListSearchRequest{
    /**
     * Stays null unless the preparer's mapping reaches setArgOldCode.
     */
    private String _argOldCode;
    private String _argShopCode;

    /**
     * Creates a new instance of {@code CustomerCouponListSearchRequest}
     */
    public CustomerCouponListSearchRequest(final IQueryKey<ICustomerCouponListQueryResult> argQueryKey, final Map<String, Object> argQueryParams){
        super(argQueryKey, argQueryParams);

    }

    public CustomerCouponListSearchRequest(Map<String, Object> argQueryParams) {
        super(argQueryParams);
    }


    @Override
    public String getArgOldCode() {
        return _argOldCode;
    }

    @Override
    public String getArgShopCode() {
        return _argShopCode;
    }

    @Override
    public void setArgOldCode(final String argSetArgOldCode) {
        _argOldCode = argSetArgOldCode;
    }

    @Override
    public void setArgShopCode(final String setArgShopCode) {
        _argShopCode = setArgShopCode;
    }
}
