/*
 * Applies a pricing deal result to a POS transaction. handleDealResult is the entry point and does
 * nothing for deferred deals. Otherwise it creates or reuses a deal line, copies the ID and notes
 * of a matching coupon onto it, then calls modifyLineItem once per cause. modifyLineItem creates
 * or reuses a price modifier on the affected sale line, adds the deal amounts to it and lowers
 * that line's unit price. Existing deal lines and modifiers are matched by deal ID and un-voided,
 * so applying the same deal again updates records instead of adding duplicates.
 */
package dtv.pos.pricing;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.coupon.CouponUtil;
import dtv.pos.register.type.LineItemType;
import dtv.pricing2.PricingDeal;
import dtv.pricing2.ResultAppPredication;
import dtv.pricing2.ResultApplication;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionDealLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.pricing.XSTPricingDescriptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

import org.apache.log4j.Logger;

public abstract class AbstractDealCalculator extends AbstractCalculator {
    private static final Logger _logger = Logger.getLogger(AbstractDealCalculator.class);
    private static final boolean _debugLogging = _logger.isDebugEnabled();

    /**
     * Every deal line whose deal ID matches is un-voided, and the last match is the one reused.
     * Only a newly created line is added to the transaction, so applying the deal again refreshes
     * the existing line.
     */
    protected IRetailTransactionLineItem addDealLineItem(
            ResultApplication<IRetailTransactionLineItem, XSTPricingDescriptor> argResult,
            IPosTransaction argTrans) {
        String dealId = ((XSTPricingDescriptor) argResult.getDeal().getNativeDeal()).getDealId();
        IRetailTransactionDealLineItem line = null;
        boolean newLine = true;

        for (IRetailTransactionDealLineItem item : argTrans.getLineItems(IRetailTransactionDealLineItem.class)) {
            if (item.getDealId().equals(dealId)) {
                item.setVoid(false);
                newLine = false;
                line = item;
            }
        }

        // Only new lines get the DEAL type code and the deal reason name; a reused line keeps its
        // own values.
        if (line == null) {
            line = (IRetailTransactionDealLineItem) DataFactory.createObject(IRetailTransactionDealLineItem.class);
            line.setDealId(dealId);
            line.setLineItemTypeCode(LineItemType.DEAL.getName());
            line.setReasonCode(((XSTPricingDescriptor) argResult.getDeal().getNativeDeal()).getReason().getName());
        }

        // The amount is overwritten rather than added to, so the line always holds the latest
        // transaction-level amount.
        line.setAmount(argResult.getTransactionAmount());
        if (newLine) {
            argTrans.addRetailTransactionLineItem(line);
        }

        return line;
    }

    protected void handleDealResult(
            ResultApplication<IRetailTransactionLineItem, XSTPricingDescriptor> argResult,
            IPosTransaction argTransaction) {
        PricingDeal<XSTPricingDescriptor> deal = argResult.getDeal();
        if (!deal.isDeferred()) {
            boolean transDeal = isTransactionDeal(argResult);
            IRetailTransactionLineItem dealLine = addDealLineItem(argResult, argTransaction);
            // A deal with a zero or null transaction amount is item-level, and its deal line gets
            // Integer.MIN_VALUE as its TLog sequence.
            if (!transDeal) {
                dealLine.setTLogSequence(Integer.MIN_VALUE);
            }

            // For each non-void coupon, its trigger is compared case-insensitively with the deal's
            // triggers. The first match copies the coupon ID and notes onto the deal line, then
            // moves on to the next coupon. A later matching coupon overwrites these properties.
            label:
            for (ICouponLineItem coupon : argTransaction.getLineItems(ICouponLineItem.class)) {
                if (!coupon.getVoid()) {
                    String couponTrigger = CouponUtil.makeCouponDealTrigger(coupon);
                    Iterator triggerIterator = deal.getTriggers().iterator();

                    while (true) {
                        if (!triggerIterator.hasNext()) {
                            continue label;
                        }

                        String dealTrigger = (String) triggerIterator.next();
                        if (couponTrigger.equalsIgnoreCase(dealTrigger)) {
                            dealLine.setStringProperty("COUPON_ID", coupon.getCouponId());
                            dealLine.setStringProperty("CRM_Coupon", coupon.getNotes());
                            continue label;
                        }
                    }
                }
            }

            // This loop must run after the coupon loop, because modifyLineItem reads the COUPON_ID
            // and CRM_Coupon properties that were just set.
            for (ResultAppPredication<IRetailTransactionLineItem, XSTPricingDescriptor> p : argResult.getCauses()) {
                this.modifyLineItem(deal, p, dealLine, transDeal);
                if (_debugLogging) {
                    _logger.debug(new StringBuilder("Deal added for amount: ").append(p.getAmountBrokered()).toString());
                }
            }

        }
    }

    /**
     * For example, an amount of 0.00 or null makes the deal item-level; 5.00 makes it
     * transaction-level.
     */
    protected boolean isTransactionDeal(
            ResultApplication<IRetailTransactionLineItem, XSTPricingDescriptor> argResult) {
        return !NumberUtils.isZeroOrNull(argResult.getTransactionAmount());
    }

    /**
     * Adjusts the sale line of one cause. The cause is always assumed to be an
     * ISaleReturnLineItem, since the cast here is unchecked.
     */
    protected void modifyLineItem(PricingDeal<XSTPricingDescriptor> argDeal,
                                  ResultAppPredication<IRetailTransactionLineItem, XSTPricingDescriptor> argPred,
                                  IRetailTransactionLineItem argDealLine, boolean argIsTransDeal) {
        XSTPricingDescriptor deal = argDeal.getNativeDeal();
        IRetailPriceModifier mod = null;
        boolean newMod = true;
        ISaleReturnLineItem saleLine = (ISaleReturnLineItem) argPred.getLineItem();

        // Only modifiers whose type code equals the deal reason name are searched. One with the
        // same deal ID is reused and un-voided.
        for (IRetailPriceModifier cMod : saleLine.getRetailPriceModifierByTypeCode(
                deal.getReason().getName())) {
            if (cMod.getDealId().equals(deal.getDealId())) {
                mod = cMod;
                mod.setVoid(false);
                newMod = false;
            }
        }

        if (newMod) {
            mod = (IRetailPriceModifier) DataFactory.createObject(IRetailPriceModifier.class);
            mod.setDealId(deal.getDealId());
        }

        mod.setTaxabilityCode(deal.getTaxabilityCode());
        mod.setRetailPriceModifierReasonCode(deal.getReason().getName());
        // On return lines both amounts are negated, so the modifier amounts and the unit-price
        // change take the opposite sign.
        BigDecimal amount = saleLine.getReturn() ? argPred.getAmountBrokered().negate() : argPred.getAmountBrokered();
        BigDecimal dealAmt = saleLine.getReturn() ? argPred.getDealAmount().negate() : argPred.getDealAmount();
        // A configuration flag decides whether the proportional deal amount or the brokered amount
        // is applied to the modifier amounts and to the price.
        BigDecimal baseAmount = ConfigurationMgr.getDisplayProportionDealAmt() ? dealAmt : amount;

        // Values are added to what the modifier already holds, with null counted as zero. A reused
        // modifier therefore accumulates, while the deal amount always adds dealAmt.
        mod.setAmount(NumberUtils.nonNull(mod.getAmount()).add(baseAmount));
        mod.setExtendedAmount(NumberUtils.nonNull(mod.getExtendedAmount()).add(baseAmount));
        mod.setDealAmount(NumberUtils.nonNull(mod.getDealAmount()).add(dealAmt));
        // For override reasons this records the unit price before this method lowers it below.
        mod.setPriceChangeAmount(deal.getReason().isOverride() ? saleLine.getUnitPrice() : NumberUtils.ZERO);
        mod.setNotes(deal.getDescription());
        mod.setDescription(deal.getDescription());

        // Only transaction-level deals link the modifier back to the deal line.
        if (argIsTransDeal) {
            mod.setReasonLineItem(argDealLine);
        }

        // The serial number is the coupon ID, with "_" and the notes appended when both are
        // present. For example, "C1" and "N9" give "C1_N9".
        String couponId = argDealLine.getStringProperty("COUPON_ID");
        String couponNumber = argDealLine.getStringProperty("CRM_Coupon");
        if (couponId != null) {
            if (couponNumber != null) {
                mod.setSerialNumber(couponId + "_" + couponNumber);
            } else {
                mod.setSerialNumber(couponId);
            }

        }

        if (newMod) {
            saleLine.addRetailPriceModifier(mod);
        }

        // The per-unit cut is baseAmount divided by quantity, at 6 decimals with HALF_UP rounding.
        // For example, price 10.00, base 3.00 and quantity 2 give 10.00 - 1.500000 = 8.500000. A
        // negative result on a sale line becomes zero, while a return line may go negative. A zero
        // quantity makes divide throw ArithmeticException.
        BigDecimal unitPrice = saleLine.getUnitPrice()
                .subtract(baseAmount.divide(saleLine.getQuantity(), 6, RoundingMode.HALF_UP));
        saleLine.setUnitPrice(
                (saleLine.getReturn() || !NumberUtils.isNegative(unitPrice)) ? unitPrice : NumberUtils.ZERO);
    }
}
