// Host stand-in: IRedeemSerializedCouponsRequest, declared as the project's code uses it.
package dtv.xst.crm.promotion;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.PosTransactionId;
import java.util.List;

public interface IRedeemSerializedCouponsRequest extends ISerializedCouponsRequest {
  IParty getCustomer();
  Object getUserId();
  PosTransactionId getTransactionId();
  List<ICouponData> getCouponsToAction();
  Object forceRedemption();
}
