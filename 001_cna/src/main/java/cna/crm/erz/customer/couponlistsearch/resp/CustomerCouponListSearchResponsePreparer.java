/*
 * Turns the raw service reply string into a Root bean through ErzHelper and pairs it with a fresh
 * empty result list. prepare must run before either getter, which otherwise returns null.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

import cna.crm.erz.ErzHelper;
import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.servicex.impl.AbstractPreparer;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Response Preparer for Customer Coupon List Query.
 *
 */
public class CustomerCouponListSearchResponsePreparer extends AbstractPreparer {

    private Root _source;
    private List<? extends ICustomerCouponListQueryResult> _target;
    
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
        _source = ErzHelper.converyToJavaBean((String) argPreparerCandidate, Root.class);
        // A new list on each call keeps rows from an earlier reply out of this one.
        _target = new ArrayList<>();
    }
    
}
