/*
 * Keeps the incoming search request as the prepared object and creates an empty
 * ErzCustomerCouponSearchRequest as the target for the adapter to fill. prepare must run before
 * the getters.
 */
package cna.crm.erz.customer.couponsearch.req;

import dtv.servicex.impl.AbstractPreparer;

/**
 * <pre>
 * Request Preparer for Customer Coupon Query.
 *
 */
public class CustomerCouponSearchRequestPreparer extends AbstractPreparer {

    private ICustomerCouponSearchRequest _source;
    private ErzCustomerCouponSearchRequest _target;
    
    /** {@inheritDoc} */
    @Override
    public Object getPreparedObject() {
        return _source;
    }
    
    /** {@inheritDoc} */
    @Override
    public Object getTargetObject() {
        return _target;
    }
    
    /** {@inheritDoc} */
    @Override
    public void prepare(Object argPreparerCandidate) {
        // Throws ClassCastException if the candidate is not an ICustomerCouponSearchRequest.
        _source = (ICustomerCouponSearchRequest) argPreparerCandidate;
        _target = new ErzCustomerCouponSearchRequest();
    }
    
}
