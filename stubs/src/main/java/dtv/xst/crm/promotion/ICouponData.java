// Host stand-in: ICouponData, declared as the project's code uses it.
package dtv.xst.crm.promotion;

public interface ICouponData {
  Object getCouponId();
  Object getSupportData();
}
