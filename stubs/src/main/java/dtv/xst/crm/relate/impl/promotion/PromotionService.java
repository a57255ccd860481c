// Host stand-in: the host CRM promotion service, in process (the transport of its handlers); records redeemed and voided serialized coupons.
package dtv.xst.crm.relate.impl.promotion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.dtv.csx.webservices.promotion.offline.CouponRedeemType;
import com.dtv.csx.webservices.promotion.v1_0.RedeemCoupons;
import com.dtv.csx.webservices.promotion.v1_0.VoidCoupons;

import dtv.service.ServiceException;
import dtv.servicex.ITransport;
import posshell.Server;

/**
 * Takes the beans the handlers' adapters built: RedeemCoupons records a redemption of its coupons (a coupon held by a
 * redemption not voided cannot be redeemed again) and answers the redemption's id; VoidCoupons voids the redemptions
 * it names; CouponRedeemType is kept in the coupon log. "server promotion" lists them (shell.server.promotion).
 */
public class PromotionService implements ITransport, Server {
  private static final Map<String, RedeemCoupons> REDEEMED = new LinkedHashMap<>();
  private static final List<String> VOIDED = new ArrayList<>();
  private static final List<CouponRedeemType> LOG = new ArrayList<>();

  @Override
  public void setParameter(String argName, Object argValue) {
  }

  @Override
  public Object send(Object argRequest) {
    synchronized (PromotionService.class) {
      if (argRequest instanceof RedeemCoupons) {
        RedeemCoupons r = (RedeemCoupons) argRequest;
        for (Map.Entry<String, RedeemCoupons> e : REDEEMED.entrySet()) {
          for (Object coupon : r.getCouponList()) {
            if (!VOIDED.contains(e.getKey()) && e.getValue().getCouponList().contains(coupon)) {
              throw new ServiceException("coupon " + coupon + " is already redeemed (" + e.getKey() + ")");
            }
          }
        }
        String id = "RDM" + (REDEEMED.size() + 1);
        REDEEMED.put(id, r);
        return id;
      }
      if (argRequest instanceof VoidCoupons) {
        for (Object id : ((VoidCoupons) argRequest).getCouponList()) {
          if (!REDEEMED.containsKey(String.valueOf(id)) || VOIDED.contains(String.valueOf(id))) {
            throw new ServiceException("no redemption " + id + " to void");
          }
        }
        for (Object id : ((VoidCoupons) argRequest).getCouponList()) {
          VOIDED.add(String.valueOf(id));
        }
        return "voided";
      }
      if (argRequest instanceof CouponRedeemType) {
        LOG.add((CouponRedeemType) argRequest);
        return "logged";
      }
      throw new ServiceException("not a promotion service request: " + argRequest);
    }
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
  }

  @Override
  public String describe() {
    synchronized (PromotionService.class) {
      StringBuilder sb = new StringBuilder("CRM promotion service (in process)");
      for (Map.Entry<String, RedeemCoupons> e : REDEEMED.entrySet()) {
        RedeemCoupons r = e.getValue();
        sb.append("\n  redemption ").append(e.getKey()).append(' ').append(r.getCouponList()).append(" store ")
            .append(r.getRetailLocationId()).append(" register ").append(r.getRetailWorkstationId()).append(" seq ")
            .append(r.getRetailTransactionSequence()).append(" date ").append(r.getRetailTransactionBusinessDate())
            .append(" operator ").append(r.getOperatorId()).append(" force ").append(r.getForceRedemption())
            .append(VOIDED.contains(e.getKey()) ? " VOIDED" : "");
      }
      for (CouponRedeemType l : LOG) {
        sb.append("\n  log ").append(l.getVoidFlag() ? "void " : "redeem ").append(l.getCouponCode())
            .append(l.getTransactionID() == null ? "" : " " + l.getTransactionID());
      }
      return sb.toString();
    }
  }
}
