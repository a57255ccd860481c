// Host stand-in: CouponHelper, finds coupons, makes coupon lines, redeems and voids a sale's serialized coupons.
package dtv.pos.coupon;

import dtv.data2.access.DataFactory;
import dtv.hardware.events.CouponScanEvent;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.security.SecurityMgr;
import dtv.service.req.IServiceRequest;
import dtv.servicex.impl.DefaultServiceHandlerFactory;
import dtv.xst.crm.promotion.ICouponData;
import dtv.xst.crm.promotion.IRedeemSerializedCouponsRequest;
import dtv.xst.crm.promotion.IVoidSerializedCouponsRequest;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.dsc.CouponId;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import java.util.ArrayList;
import java.util.List;

/**
 * A coupon is found by its serial number through DataFactory. Serialized coupons are redeemed and voided with the
 * host CRM promotion service through the service handlers CRM_REDEEM_SERIALIZED_COUPONS and
 * CRM_VOID_SERIALIZED_COUPONS, each followed by CRM_LOG_SERIALIZED_COUPONS (the coupon log).
 */
public class CouponHelper {
  private static final CouponHelper INSTANCE = new CouponHelper();

  public CouponHelper() {}

  public static CouponHelper getInstance() {
    return INSTANCE;
  }

  public ICoupon getForSerialNumber(String arg) {
    CouponId id = new CouponId();
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    id.setCouponSerialNumber(arg);
    return DataFactory.getObjectByIdNoThrow(id);
  }

  /** A coupon read: the line of the coupon found for the number read, else a line with that number. */
  public ICouponLineItem makeCouponLine(CouponScanEvent couponScanEvent) {
    ICoupon coupon = getForSerialNumber(couponScanEvent.getCouponId());
    if (coupon != null) {
      return makeCouponLine(coupon, coupon.getCouponSerialNumber());
    }
    ICouponLineItem line = DataFactory.createObject(ICouponLineItem.class);
    line.setCouponId(couponScanEvent.getCouponId());
    line.setCouponType(couponScanEvent.getType());
    return line;
  }

  public ICouponLineItem makeCouponLine(ICoupon coupon, String arg) {
    ICouponLineItem line = DataFactory.createObject(ICouponLineItem.class);
    line.setCouponId(arg);
    line.setCouponType(coupon.getCouponType());
    line.setSerialized(coupon.getSerialized());
    line.setExpirationDate(coupon.getExpirationDate());
    return line;
  }

  /** Redeems the sale's serialized coupon lines (not void); each is then authorized with the redemption's id. */
  public void redeemSerializedCoupons(IRetailTransaction argTrans) {
    List<ICouponLineItem> lines = new ArrayList<>();
    for (ICouponLineItem l : argTrans.getLineItems(ICouponLineItem.class)) {
      if (l.getSerialized() && !l.getVoid()) {
        lines.add(l);
      }
    }
    if (lines.isEmpty()) {
      return;
    }
    RedeemRequest request = new RedeemRequest(lines, argTrans);
    Object redemption = handle("CRM_REDEEM_SERIALIZED_COUPONS", request);
    for (ICouponLineItem l : lines) {
      l.setAuthorized(true);
      l.setRedemptionTransId(redemption);
    }
    handle("CRM_LOG_SERIALIZED_COUPONS", request);
  }

  /** Voids the redemptions of the (authorized) coupon lines given; other entries of the list are passed over. */
  public void voidRedeemedSerializedCoupons(List<ICouponLineItem> list) {
    List<ICouponLineItem> lines = new ArrayList<>();
    for (Object o : list) {
      if (o instanceof ICouponLineItem && ((ICouponLineItem) o).getAuthorized()) {
        lines.add((ICouponLineItem) o);
      }
    }
    if (lines.isEmpty()) {
      return;
    }
    VoidRequest request = new VoidRequest(lines);
    handle("CRM_VOID_SERIALIZED_COUPONS", request);
    for (ICouponLineItem l : lines) {
      l.setAuthorized(false);
    }
    handle("CRM_LOG_SERIALIZED_COUPONS", request);
  }

  private static Object handle(String argId, IServiceRequest argRequest) {
    return new DefaultServiceHandlerFactory().getServiceHandler(argId).handleService(argRequest, argId);
  }

  private static List<ICouponData> data(List<ICouponLineItem> argLines) {
    List<ICouponData> l = new ArrayList<>();
    for (ICouponLineItem line : argLines) {
      l.add(new ICouponData() {
        @Override
        public Object getCouponId() {
          return line.getCouponId();
        }

        @Override
        public Object getSupportData() {
          return line.getRedemptionTransId();
        }
      });
    }
    return l;
  }

  private static final class RedeemRequest implements IRedeemSerializedCouponsRequest {
    private final List<ICouponData> coupons_;
    private final IRetailTransaction trans_;

    RedeemRequest(List<ICouponLineItem> argLines, IRetailTransaction argTrans) {
      coupons_ = data(argLines);
      trans_ = argTrans;
    }

    @Override
    public IParty getCustomer() {
      return trans_.getCustomerParty();
    }

    @Override
    public Object getUserId() {
      SecurityMgr user = SecurityMgr.getCurrentUser();
      return user == null ? null : String.valueOf(user.getOperatorId());
    }

    @Override
    public PosTransactionId getTransactionId() {
      PosTransactionId id = new PosTransactionId();
      id.setRetailLocationId(trans_.getRetailLocationId());
      id.setBusinessDate(trans_.getBusinessDate());
      id.setWorkstationId(trans_.getWorkstationId());
      id.setTransactionSequence(trans_.getTransactionSequence());
      return id;
    }

    @Override
    public List<ICouponData> getCouponsToAction() {
      return coupons_;
    }

    @Override
    public Object forceRedemption() {
      return Boolean.FALSE;
    }
  }

  private static final class VoidRequest implements IVoidSerializedCouponsRequest {
    private final List<ICouponData> coupons_;

    VoidRequest(List<ICouponLineItem> argLines) {
      coupons_ = data(argLines);
    }

    @Override
    public List<ICouponData> getCouponsToAction() {
      return coupons_;
    }
  }
}
