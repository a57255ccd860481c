package cna.xst.crm.relate.impl.promotion.redeem.req;

import com.dtv.csx.webservices.promotion.v1_0.CustIdentifier;
import com.dtv.csx.webservices.promotion.v1_0.RedeemCoupons;

import dtv.servicex.impl.AbstractAdapter;
import dtv.servicex.impl.ServiceUtils;
import dtv.util.StringUtils;
import dtv.xst.crm.promotion.ICouponData;
import dtv.xst.crm.promotion.IRedeemSerializedCouponsRequest;
import dtv.xst.crm.relate.impl.cust.ValueHelper;
import dtv.xst.crm.relate.impl.cust.type.AlternateKey;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This is a default implementation of an adapter capable of adapting a {@link IRedeemSerializedCouponsRequest} to a
 * {@link RedeemCoupons}. If modifications are needed, the reference to this adapter in the service definition can be
 * replaced.
 */
public class CNAXstoreToRelateRedeemSerializedCouponsAdapter extends AbstractAdapter {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("cast")
    public void adapt(Object argSource, Object argTarget) {
        IRedeemSerializedCouponsRequest xstoreRequest = (IRedeemSerializedCouponsRequest)argSource;
        RedeemCoupons relateRequest = (RedeemCoupons)argTarget;

        // The coupon list is added to and never cleared, so adapting into the same target twice
        // duplicates the coupons.
        relateRequest = adaptCoupons(xstoreRequest, relateRequest);
        // adaptCustomer is never called from adapt, so the customer identifier is never set by
        // this flow.
        relateRequest = adaptTransInfo(xstoreRequest, relateRequest);
    }

    /**
     * Adapt the coupon information from an Xstore request to a Relate request.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with coupon information
     */
    protected RedeemCoupons adaptCoupons(IRedeemSerializedCouponsRequest argXstoreRequest,
                                            RedeemCoupons argRelateRequest) {
        for (ICouponData couponData : argXstoreRequest.getCouponsToAction()) {
        	
        	// A coupon is identified by its coupon id here, whereas the void adapter sends its
        	// support data.
        	argRelateRequest.getCouponList().add(couponData.getCouponId());
        	
        }
        argRelateRequest.setForceRedemption(argXstoreRequest.forceRedemption());
        return argRelateRequest;
    }

    /**
     * Adapt the customer from an Xstore request to a Relate request. This method won't do anything if the customer in
     * the Xstore request is null. If a Relate customer ID can be determined, the Relate request will have the relate ID
     * populated. If not, a default implementation assumes that the party ID should be used for lookup in the alternate
     * key field. If this adaptation differs from the standard, the relate ID should be made available via {@link
     * ValueHelper}.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with customer information
     */
    protected RedeemCoupons adaptCustomer(IRedeemSerializedCouponsRequest argXstoreRequest,
                                          RedeemCoupons argRelateRequest) {
        IParty xstoreCustomer = argXstoreRequest.getCustomer();
        if (xstoreCustomer != null) {
            CustIdentifier relateCustomer = new CustIdentifier();
            argRelateRequest.setCustIdentifier(relateCustomer);
            String relateCustId = ValueHelper.getInstance().getRelateCustomerId(xstoreCustomer);
            // The party id is used as an alternate key only when no Relate customer id can be
            // found.
            if (StringUtils.isEmpty(relateCustId)) {
                // see if we can just plug in party ID
                relateCustomer.setAlternateKeyTypeCode(AlternateKey.PARTY_ID.getRelateName());
                // Only the first value is used; an empty list would throw
                // IndexOutOfBoundsException.
                List<? extends String> xstoreValues = AlternateKey.PARTY_ID.getXstoreValues(xstoreCustomer);
                // simply use first entry -- if there's a need to search multiple, change AlternateKey
                relateCustomer.setAlternateKey(xstoreValues.get(0));
            } else {
                // we were able to determine the relate customer ID
                relateCustomer.setRelateCustomerId(relateCustId);
            }
        }
        return argRelateRequest;
    }

    /**
     * Adapt misc info from an Xstore request to a Relate request, including operator ID, and transaction info.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with header info
     */
    protected RedeemCoupons adaptTransInfo(IRedeemSerializedCouponsRequest argXstoreRequest,
                                           RedeemCoupons argRelateRequest) {
        // set operator ID from request
        argRelateRequest.setOperatorId(argXstoreRequest.getUserId());

        // set up transaction info from request
        PosTransactionId xstoreTransInfo = argXstoreRequest.getTransactionId();
        // Without a transaction id only the operator id is set, and the location, date, sequence
        // and workstation are left unset.
        if (xstoreTransInfo != null) {
            // String.valueOf turns a null location id into the text "null".
            argRelateRequest.setRetailLocationId(String.valueOf(xstoreTransInfo.getRetailLocationId()));
            XMLGregorianCalendar businessDate = ServiceUtils.toWebServiceDate(xstoreTransInfo.getBusinessDate());
            argRelateRequest.setRetailTransactionBusinessDate(businessDate);
            argRelateRequest.setRetailTransactionSequence(xstoreTransInfo.getTransactionSequence());
            argRelateRequest.setRetailWorkstationId(xstoreTransInfo.getWorkstationId());
        }
        return argRelateRequest;
    }
}
