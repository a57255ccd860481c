// Host stand-in: ISerializedCouponsRequest, declared as the project's code uses it.
package dtv.xst.crm.promotion;

import dtv.service.req.IServiceRequest;
import java.util.List;

public interface ISerializedCouponsRequest extends IServiceRequest {
  List<ICouponData> getCouponsToAction();
}
