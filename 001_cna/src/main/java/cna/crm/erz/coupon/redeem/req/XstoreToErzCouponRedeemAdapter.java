/*
 * Builds the outgoing redeem request from the queue DAO that the preparer supplies.
 */
package cna.crm.erz.coupon.redeem.req;

import cna.crm.erz.ErzHelper;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

import dtv.servicex.impl.AbstractAdapter;

import java.util.HashMap;
import java.util.Map;

public class XstoreToErzCouponRedeemAdapter extends AbstractAdapter{
    @Override
    public void adapt(Object argSource, Object argTarget) {
        ErzCouponRedeemRequest target = (ErzCouponRedeemRequest) argTarget;

        // The target always gets a new, empty parameter map, so nothing from an earlier call
        // carries over.
        Map<String, String> params = new HashMap<>();
        target.setParams(params);

        CnaCrmRequestQueueDAO requestQueueDAO = (CnaCrmRequestQueueDAO) argSource;

        // The DAO's stored request data is converted into the request Root, so that data must hold
        // the fields Root declares.
        target.setRoot(ErzHelper.converyToJavaBean(requestQueueDAO.getRequestData(), Root.class));
    }
}
