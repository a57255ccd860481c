// Host stand-in: IVoidSerializedCouponsRequest, declared as the project's code uses it.
package dtv.xst.crm.promotion;

import java.util.List;

public interface IVoidSerializedCouponsRequest extends ISerializedCouponsRequest {
  List<ICouponData> getCouponsToAction();
}
