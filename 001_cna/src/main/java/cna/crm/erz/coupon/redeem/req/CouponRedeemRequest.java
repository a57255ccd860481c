package cna.crm.erz.coupon.redeem.req;

import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

/**
 * Service request that only carries the queued CRM row; the row's request data becomes the redeem
 * payload.
 */
public class CouponRedeemRequest implements ICouponRedeemRequest {

    /**
     * Null after the no-argument constructor until the setter is called.
     */
    private CnaCrmRequestQueueDAO _cnaCrmRequestQueueDAO;

   /**
    * Creates a new instance of {@code CouponRedeemRequest}
    */
   public CouponRedeemRequest() {
   }

   /**
    * Creates a new instance of {@code CouponRedeemRequest}
    *
    * @param argErzCapillaryRequestQueueDAO instance of queue DAO
    */
   public CouponRedeemRequest(final CnaCrmRequestQueueDAO argErzCapillaryRequestQueueDAO) {
        _cnaCrmRequestQueueDAO = argErzCapillaryRequestQueueDAO;
   }

   @Override
   public CnaCrmRequestQueueDAO getCnaCrmRequestQueueDAO() {
        return _cnaCrmRequestQueueDAO;
   }

   @Override
   public void setCnaCrmRequestQueueDAO(final CnaCrmRequestQueueDAO argErzCapillaryRequestQueueDAO) {
        _cnaCrmRequestQueueDAO = argErzCapillaryRequestQueueDAO;
   }

}
