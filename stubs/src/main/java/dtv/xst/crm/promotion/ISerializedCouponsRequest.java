// Host stand-in: ISerializedCouponsRequest, declared as the project's code uses it.
package dtv.xst.crm.promotion;

import java.util.List;

public interface ISerializedCouponsRequest {
  List<ICouponData> getCouponsToAction();
}
