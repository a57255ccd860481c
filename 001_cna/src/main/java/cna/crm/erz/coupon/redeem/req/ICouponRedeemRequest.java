/*
 * Lets a redeem request expose and replace the queue DAO whose request data becomes the redeem
 * body.
 */
package cna.crm.erz.coupon.redeem.req;

import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

import dtv.service.req.IServiceRequest;

public interface ICouponRedeemRequest extends IServiceRequest {

    public CnaCrmRequestQueueDAO getCnaCrmRequestQueueDAO();

    public void setCnaCrmRequestQueueDAO(final CnaCrmRequestQueueDAO argErzCapillaryRequestQueueDAO);

}
