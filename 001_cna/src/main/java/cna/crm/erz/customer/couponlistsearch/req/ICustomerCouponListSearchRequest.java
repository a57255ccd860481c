/*
 * Adds old-code and shop-code accessors to a query request that yields customer coupon list
 * results.
 */
package cna.crm.erz.customer.couponlistsearch.req;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2x.req.IQueryRequest;

public interface ICustomerCouponListSearchRequest extends IQueryRequest<ICustomerCouponListQueryResult> {

    public String getArgOldCode();

    public String getArgShopCode();

    public void setArgOldCode(final String argSetArgOldCode);

    public void setArgShopCode(final String setArgShopCode);

}
