package cna.xst.crm.relate.impl.promotion.redeem.req;

import com.dtv.csx.webservices.promotion.offline.AlternateKeyType;
import com.dtv.csx.webservices.promotion.offline.CouponRedeemType;
import com.dtv.csx.webservices.promotion.offline.CustomerType;
import com.dtv.csx.webservices.promotion.offline.TransactionIDType;

import dtv.servicex.impl.AbstractAdapter;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.crm.promotion.ICouponData;
import dtv.xst.crm.promotion.IRedeemSerializedCouponsRequest;
import dtv.xst.crm.promotion.ISerializedCouponsRequest;
import dtv.xst.crm.promotion.IVoidSerializedCouponsRequest;
import dtv.xst.crm.relate.impl.cust.ValueHelper;
import dtv.xst.crm.relate.impl.cust.type.AlternateKey;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;
import java.util.List;

/**
 * This is a default implementation of an adapter capable of adapting a {@link ISerializedCouponsRequest} to a
 * {@link CouponRedeemType}. If modifications are needed, the reference to this adapter in the service definition
 * can be replaced.
 */
public class CNAXstoreToRelateSerializedCouponsLogAdapter extends AbstractAdapter {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("cast")
    public void adapt(Object argSource, Object argTarget) {
        ISerializedCouponsRequest xstoreRequest = (ISerializedCouponsRequest)argSource;
        CouponRedeemType relateRequest = (CouponRedeemType)argTarget;

        // adaptCustomer is not called from adapt, so the log entry carries no customer.
        relateRequest = adaptCoupons(xstoreRequest, relateRequest);
        relateRequest = adaptTransInfo(xstoreRequest, relateRequest);

    }

    /**
     * Adapt the coupon information from an Xstore request to a Relate request.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with coupon information
     */
    protected CouponRedeemType adaptCoupons(ISerializedCouponsRequest argXstoreRequest,
                                                   CouponRedeemType argRelateRequest) {
        // Void is inferred from the request's type, not from a flag, so any request implementing
        // IVoidSerializedCouponsRequest is logged as a void.
        boolean isVoid = argXstoreRequest instanceof IVoidSerializedCouponsRequest;
        argRelateRequest.setVoidFlag(isVoid);
        for (ICouponData couponData : argXstoreRequest.getCouponsToAction()) {
        	argRelateRequest.getCouponCode().add(couponData.getCouponId());
        }
        return argRelateRequest;
    }


    /**
     * Adapt the customer from an Xstore request to a Relate request.
     * This method won't do anything if the customer in the Xstore request is null.
     * If a Relate customer ID can be determined, the Relate request will have the relate
     * ID populated.  If not, a default implementation assumes that the party ID should be
     * used for lookup in the alternate key field.  If this adaptation differs from the
     * standard, the relate ID should be made available via {@link ValueHelper}.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with customer information
     */

    protected CouponRedeemType adaptCustomer(ISerializedCouponsRequest argXstoreRequest,
                                                     CouponRedeemType argRelateRequest) {
        // Only redeem requests carry a customer; for any other request the target is returned
        // untouched.
        if (!(argXstoreRequest instanceof IRedeemSerializedCouponsRequest)) {
            return argRelateRequest;
        }
        IRedeemSerializedCouponsRequest xstoreRequest = (IRedeemSerializedCouponsRequest)argXstoreRequest;

        IParty xstoreCustomer = xstoreRequest.getCustomer();

        if (xstoreCustomer != null) {
            CustomerType relateCustomer = new CustomerType();
            argRelateRequest.setCustomer(relateCustomer);
            String relateCustomerId = ValueHelper.getInstance().getRelateCustomerId(xstoreCustomer);
            if (!StringUtils.isEmpty(relateCustomerId)) {
                relateCustomer.setRelateCustomerId(relateCustomerId);
            } else {
                AlternateKeyType altKey = new AlternateKeyType();
                altKey.setTypeCode(AlternateKey.PARTY_ID.getRelateName());
                List<? extends String> xstoreValues = AlternateKey.PARTY_ID.getXstoreValues(xstoreCustomer);
                // Only the first party id value is sent; an empty value list throws here.
                altKey.setAlternateID(xstoreValues.get(0));
                relateCustomer.getAlternateKey().add(altKey);
            }
        }
        return argRelateRequest;
    }

    /**
     * Adapt transaction info from an Xstore request to a Relate request.
     *
     * @param argXstoreRequest xstore request
     * @param argRelateRequest relate request
     * @return relate request with transaction information
     */

    protected CouponRedeemType adaptTransInfo(ISerializedCouponsRequest argXstoreRequest,
                                                   CouponRedeemType argRelateRequest) {
        // For voids and other non-redeem requests no TransactionID is set at all.
        if (!(argXstoreRequest instanceof IRedeemSerializedCouponsRequest)) {
            return argRelateRequest;
        }
        IRedeemSerializedCouponsRequest xstoreRequest = (IRedeemSerializedCouponsRequest)argXstoreRequest;
        TransactionIDType transId = new TransactionIDType();
        argRelateRequest.setTransactionID(transId);
        // The force flag is always sent as the text "true", whatever the request's forceRedemption
        // value.
        transId.setForceFlag(String.valueOf(true));
        transId.setUserID(xstoreRequest.getUserId());
        if (xstoreRequest.getTransactionId() != null) {
            PosTransactionId xstoreTransInfo = xstoreRequest.getTransactionId();
            Date businessDate = xstoreTransInfo.getBusinessDate();
            // The business date is sent as an ISO-formatted string, whereas the redeem adapter
            // sends an XMLGregorianCalendar.
            transId.setBusinessDate(DateUtils.formatIso(businessDate));
            transId.setStoreID(String.valueOf(xstoreTransInfo.getRetailLocationId()));
            // The numeric ids become text through String.valueOf, so a null id becomes "null".
            transId.setRegisterID(String.valueOf(xstoreTransInfo.getWorkstationId()));
            transId.setSequenceNumber(String.valueOf(xstoreTransInfo.getTransactionSequence()));
        }
        return argRelateRequest;
    }
}
