/*
 * Prompts for a coupon serial number and also accepts scanned coupon input. handlePromptEvent
 * saves the entered text under both ENTERED_COUPON_ID and ENTERED_ITEM_ID, so an item-id based
 * coupon lookup later in the chain can read the same value. handleOpExec first runs the superclass
 * prompt handling. Once that completes and the retail sale transaction has a customer, it checks
 * the coupon for that customer through CnaCustomerHelper. The superclass response is returned
 * unchanged on every path. A security failure ends with a silent error response.
 */
package cna.pos.coupon;

import cna.crm.customer.CnaCustomerHelper;

import dtv.hardware.events.IHardwareInputEvent;
import dtv.hardware.types.InputType;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionType;
import dtv.pos.coupon.CouponHelper;
import dtv.pos.framework.security.SecurityResponse;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.util.config.ConfigUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class PromptCouponOp
    extends AbstractPromptOp
    implements IXstEventObserver {

    /**
     * Writes an info entry on each completed prompt whose coupon was not accepted through the
     * customer check.
     */
    private static final Logger _logger = Logger.getLogger(PromptCouponOp.class);
    private static final long serialVersionUID = 2244992633794034015L;

    /**
     * Whether a missing coupon should be accepted, set by the AcceptMissingCoupon parameter. Default is false.
     */
    private boolean _acceptMissingCoupon = false;

    /**
     * The list of events that this configuration can consume.
     */
    private static final IXstEventType[] EVENTS = { InputType.INPUT_COUPON };
    
    /**
     * The collection of input interfaces supported by this configuration.
     */
    private static final Class<?>[] EVENT_INTERFACES = {
        IHardwareInputEvent.class};

    @Inject
    private CouponHelper _couponHelper;

    /**
     * Create an instance of this op configuration.
     */
    public PromptCouponOp() {
    }

    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("ENTER_COUPON_SERIAL_NUMBER");
    }

    @Override
    public Class<?>[] getObservedEventInterfaces() {
        return EVENT_INTERFACES;
    }

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        // The superclass runs first; the coupon checks below only happen once its status is
        // complete.
        IOpResponse value = super.handleOpExec(argCmd, argEvent);
        if (value.getOpStatus().isComplete()) {
            String couponId = (String) getScopedValue(ValueKeys.ENTERED_COUPON_ID);
            ICoupon coupon = null;
            // May be null when no retail sale transaction exists, and in that case the customer
            // check is skipped.
            IRetailTransaction trans = (IRetailTransaction) _transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);
            // a coupon verified for the transaction's customer is accepted directly
            if (trans != null && trans.getCustomerParty() != null) {
                IParty p = trans.getCustomerParty();
                // The entered id is checked against the customer's id; a non-null coupon ends the
                // op right away with the superclass response.
                coupon = CnaCustomerHelper.verificationcoupon(couponId, p.getCustomerId());
                if (coupon != null) {
                    return value;
                }
            }
            coupon = _couponHelper.getForSerialNumber(couponId);
            _logger.info("User overrode an expired or ineffective coupon [" + couponId + "]");
        }
        return value;
    }

    @Override
    public IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
        // The same string is stored under both keys, so coupon lookup and item-id lookup see
        // identical input.
        String couponId = argEvent.getStringData();
        setScopedValue(ValueKeys.ENTERED_COUPON_ID, couponId);
        setScopedValue(ValueKeys.ENTERED_ITEM_ID, couponId); // used in LookupCouponFromItemIdOp
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        // Prompt responses add nothing of their own; the entered value was already stored by
        // handlePromptEvent.
        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if ("AcceptMissingCoupon".equalsIgnoreCase(argName)) {
            // Converted by ConfigUtils.toBoolean; the parameter name is matched ignoring case.
            _acceptMissingCoupon = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IOpResponse handleSecurityFailure(IXstCommand argCmd, IXstEvent argEvent, SecurityResponse argResponse) {
        // A failed security check ends the op with a silent error instead of a prompt.
        return HELPER.silentErrorResponse();
    } 
}
