package cna.pos.coupon;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.spring.ValueKeys;

/**
 * Looks up a coupon by the entered item id when no item has been found for it.
 */
public class LookupCouponFromItemIdOp
    extends LookupCouponOp {    
    private static final long serialVersionUID = 1L;
    @Override
    public boolean isOperationApplicable() {
        // Only applies when item lookup found nothing, so an entered id that matches an item is
        // never treated as a coupon.
        if (getScopedValue(ValueKeys.CURRENT_ITEM) != null){
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected String getCouponIdToLookup(IXstEvent argEvent) {
        // Uses the entered item id, which PromptCouponOp also fills with the entered coupon id.
        return (String) getScopedValue(ValueKeys.ENTERED_ITEM_ID);
    }

    @Override
    protected boolean getProcessMissingCoupon() {
        // An unknown id ends the op quietly instead of going on to validation.
        return false;
    }
}
