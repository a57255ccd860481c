/*
 * Copies a successful voucher search reply into an Xstore IVoucher and stores it on the response.
 * The Root must have Status true, a non-null Result and a Result code of 200. Otherwise the method
 * returns early and the target's voucher stays as it was, which is null for a target fresh from
 * the preparer.
 */
package cna.crm.erz.customer.vouchersearch.resp;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.ttr.IVoucher;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The ErzCustomerVoucherSearchToXstoreQueryResultsAdapter
 */
public class ErzCustomerVoucherSearchToXstoreQueryResultsAdapter extends AbstractAdapter {

    /**
     * Instantiates a new ErzCustomerVoucherSearchToXstoreQueryResultsAdapter.
     */
    public ErzCustomerVoucherSearchToXstoreQueryResultsAdapter() {
    }

    /* (non-Javadoc)
     * @see dtv.servicex.IAdapter#adapt(java.lang.Object, java.lang.Object)
     */
    @Override
    public void adapt(Object argSource,
                      Object argTarget) {
        Root source = (Root) argSource;
        CustomerVoucherSearchResponse target = (CustomerVoucherSearchResponse) argTarget;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if(source== null || !(source.getStatus())||source.getResult()==null){
            return;
        }else{
            Result coupons = source.getResult();
            if(coupons.getCode()!=200){
                return;
            }
            IVoucher voucher = DataFactory.createObject(IVoucher.class);
            voucher.setOrganizationId(ConfigurationMgr.getOrganizationId());
            voucher.setVoucherTypeCode("CRM_CASHCOUPON");
            voucher.setSerialNumber(coupons.getCouponNo());
            voucher.setFaceValueAmount(coupons.getCouponValue());
            // An end date of "0" means the coupon never expires
            if(coupons.getEndDate().equalsIgnoreCase("0")){
                try {
                    // If parsing fails, the exception is dropped and no expiration date is set.
                    voucher.setExpirationDate(sdf.parse("2222-01-01"));
                } catch (ParseException e) {
                }
            }else{
                try {
                    // EndDate is read as yyyy-MM-dd with lenient parsing, so out-of-range parts
                    // roll over, for example month 13 becomes January of the next year;
                    // unparseable text leaves the expiry unset.
                    voucher.setExpirationDate(sdf.parse(coupons.getEndDate()));
                } catch (ParseException e) {
                }
            }

            // The balance starts equal to the face value, so the coupon counts as wholly unspent.
            voucher.setUnspentBalanceAmount(coupons.getCouponValue());
            voucher.setCurrencyId("CNY");
            target.setVoucher(voucher);
        }
    }

}
