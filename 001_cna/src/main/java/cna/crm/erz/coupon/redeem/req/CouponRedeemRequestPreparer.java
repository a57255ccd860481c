/*
 * Takes a coupon redeem request and keeps its queue DAO as the prepared object, alongside a fresh,
 * empty ErzCouponRedeemRequest as the target. Both getters return null until prepare has run, and
 * each later prepare call replaces both values.
 */
package cna.crm.erz.coupon.redeem.req;

import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

import dtv.servicex.impl.AbstractPreparer;

public class CouponRedeemRequestPreparer extends AbstractPreparer {

    private CnaCrmRequestQueueDAO _source;
    private ErzCouponRedeemRequest _target;

   @Override
    public Object getPreparedObject() {
        return _source;
    }

    @Override
    public Object getTargetObject() {
        return _target;
    }

    @Override
    public void prepare(final Object argPreparerCandidate) {
        final ICouponRedeemRequest request = (ICouponRedeemRequest) argPreparerCandidate;
        _source = request.getCnaCrmRequestQueueDAO();
        _target = new ErzCouponRedeemRequest();
    }

}
