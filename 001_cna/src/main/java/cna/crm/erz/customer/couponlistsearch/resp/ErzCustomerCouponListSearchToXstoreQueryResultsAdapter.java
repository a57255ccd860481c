/*
 * Copies coupon entries from a parsed Root reply into the caller's result list, adding one
 * CustomerCouponListQueryResult row per accepted ResultList entry in source order.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

import cna.crm.erz.ICustomerCouponListQueryResult;
import cna.xst.query.results.CustomerCouponListQueryResult;

import dtv.servicex.impl.AbstractAdapter;

import java.util.List;

/**
 * <pre>
 * Service Response Adapter to map fields into Xstore's CustomerCouponListQueryResult objects.
 *
 */
public class ErzCustomerCouponListSearchToXstoreQueryResultsAdapter extends AbstractAdapter {

    /** {@inheritDoc} */
    @Override
    public void adapt(Object argSource, Object argTarget) {
        Root source = (Root) argSource;
        // This is an unchecked cast, so the target must be a modifiable list, such as the
        // ArrayList the preparer builds.
        List< ICustomerCouponListQueryResult> target = (List< ICustomerCouponListQueryResult>) argTarget;
        // A null reply, a false top-level status or a missing result list leaves the target
        // unchanged, so callers see no rows rather than an error.
        if (source == null || !source.isStatus() || source.getResult() == null) {
            return;
        }
        List<ResultList> coupons = source.getResult();
        CustomerCouponListQueryResult coupon;
        for (ResultList cup : coupons) {
            // Entries with a false status or no promotion code are skipped. For example, three
            // entries where the second has status false yield two rows. The entry statusCode and
            // statusMsg are not copied.
            if (!cup.isStatus() || cup.getPromotionCode() == null) {
                continue;
            }
            coupon = new CustomerCouponListQueryResult();
            coupon.setBegDate(cup.getBegDate());
            coupon.setCouponGrpId(cup.getCouponGrpId());
            coupon.setCouponName(cup.getCouponName());
            coupon.setCouponNo(cup.getCouponNo());
            coupon.setCouponType(cup.getCouponType());
            coupon.setCouponValue(cup.getCouponValue());
            coupon.setEndDate(cup.getEndDate());
            coupon.setGenDate(cup.getGenDate());
            coupon.setGuide(cup.getGuide());
            coupon.setMore(cup.isMore());
            coupon.setPriceLimit(cup.getPriceLimit());
            coupon.setPromotionCode(cup.getPromotionCode());
            target.add(coupon);
        }
    }
}
