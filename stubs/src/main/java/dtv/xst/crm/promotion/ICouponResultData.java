// Host stand-in: ICouponResultData, declared as the project's code uses it.
package dtv.xst.crm.promotion;

public interface ICouponResultData {
  Object isForcedRedemption();
  Object getRedemptionTransactionId();
}
