package cna.pos.shared.visibilityrules;

import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * return with receipt rule<br>
 * Return with receipt: "With Receipt" option will not be allowed<br>
 */
public class PgsReturnWithReceiptRule extends AbstractVisibilityRule {
    /**
     * Granted when there is no transaction or no return line is linked to an original.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() {
        IAccessLevel access = AccessLevel.GRANTED;
        IPosTransaction argTransaction = getCurrentPosTransaction();

        if (argTransaction != null) {
            for (ISaleReturnLineItem saleLine : argTransaction
                    .getLineItems(ISaleReturnLineItem.class)) {
                // A single non-void line with an original transaction id denies access; void lines
                // are ignored.
                if (!saleLine.getVoid()
                        && saleLine.getOriginalTransactionObjectId() != null) {
                	/* Deny when a return is linked to a previous transaction */
                    access = AccessLevel.DENIED;
                }
            }
            return access;
        }
        return access;
    }
}
