/*
 * Spreads a merchant discount recorded on credit and debit tender lines over the transaction's
 * sale and return lines, writing each line's share into its food-stamps-applied amount.
 * handleOpExec sums that discount, then scans the unvoided item lines to choose a path: a mix of
 * sales and returns goes to ExchangeTransAmount, any other nonzero discount goes to
 * CalcTransAmount, and otherwise food-stamp amounts left on return lines are reset to zero. Both
 * split methods rely on the counting and summing helpers below, round each share to two places and
 * give the last line the remainder.
 */
package cna.pos.tender;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class CalcTenderProportionOp extends Operation {
    private static final long serialVersionUID = 1L;
    private static final Logger _logger = Logger.getLogger(CalcTenderProportionOp.class);
    /**
     * Precision for the ratio division: BigDecimal.divide without a MathContext throws
     * ArithmeticException on a non-terminating quotient such as 10/60, so 17 significant digits
     * with HALF_UP are used, and round reuses the same rounding mode.
     */
    protected final MathContext MC;

    public CalcTenderProportionOp() {
        this.MC = new MathContext(17, RoundingMode.HALF_UP);
    }

    /**
     * Runs the whole calculation once per execution and completes the operation on every path; an
     * exception from any step is logged with the op state and event and then swallowed, so lines
     * written before the failure keep their new values.
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        try {
            IPosTransaction transaction = this._transactionScope.getTransaction();
            // The same transaction is fetched again as a retail sale because the item-line helpers
            // need IRetailTransaction, while tender lines are read through the first reference.
            IRetailTransaction trans = (IRetailTransaction)this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);
            List<IRetailTransactionLineItem> tenderList = transaction.getLineItemsByTypeCode(LineItemType.TENDER.getName());
            BigDecimal splitDiscAmt = BigDecimal.ZERO;

            if(tenderList != null && !tenderList.isEmpty()) {
                Iterator retailLineItem = tenderList.iterator();
                while (retailLineItem.hasNext()) {
                    IRetailTransactionLineItem x = (IRetailTransactionLineItem)retailLineItem.next();
                    // Every line under the tender type code is cast to a tender line; a line of
                    // another class would throw ClassCastException, which the outer catch logs.
                    ITenderLineItem tenderLineItem = (ITenderLineItem)x;

                    // Only unvoided credit/debit tenders are read, and those without
                    // MerchantDisctAmt add nothing, so with no such tenders the total stays zero.
                    // Example: two cards carrying 1.20 and 0.80 give splitDiscAmt 2.00.
                    if(!tenderLineItem.getVoid() && tenderLineItem instanceof ICreditDebitTenderLineItem) {
                        ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem)tenderLineItem;
                        if(tenderLine.getDecimalProperty("MerchantDisctAmt") != null) {
                            splitDiscAmt = splitDiscAmt.add(tenderLine.getDecimalProperty("MerchantDisctAmt"));
                        }
                    }
                }
            }

            boolean isSalesDtl = false;
            boolean isReturnDtl = false;
            Iterator iterator = trans.getLineItems(ISaleReturnLineItem.class).iterator();

            // The loop ends only through the return below, once every sale/return line has been
            // classified; the flags record whether at least one unvoided sale and one unvoided
            // return exist.
            while(true) {
                if(!iterator.hasNext()) {
                    // A mix of sales and returns takes the exchange path even when the discount is
                    // zero, since that path also subtracts food-stamp amounts already on return
                    // lines; a pure sale or pure return transaction is split only when there is a
                    // discount.
                    if((isReturnDtl && isSalesDtl) || splitDiscAmt.compareTo(BigDecimal.ZERO) != 0) {
                        if(isReturnDtl && isSalesDtl) {
                            this.ExchangeTransAmount(splitDiscAmt, trans);
                        } else {
                            this.CalcTransAmount(splitDiscAmt, trans);
                        }
                    } else if(this.getFoodStampAmount(trans).compareTo(BigDecimal.ZERO) != 0) {
                        this.updateFoodStampAmount(trans);
                    }
                    return HELPER.completeResponse();
                }

                ISaleReturnLineItem saleLine = (ISaleReturnLineItem)iterator.next();
                if(!saleLine.getVoid()) {
                    if(saleLine.getReturn()) {
                        isReturnDtl = true;
                    } else {
                        isSalesDtl = true;
                    }
                }
            }
        } catch (Exception ex) {
            _logger.error(new StringBuilder().append("Unexpected event or state state:[").append(this.getOpState()).append("] event:[").append(argEvent).append("]").toString());
            _logger.error(ex);
            return HELPER.completeResponse();
        }
    }

    /**
     * Splits splitDiscAmt across all unvoided sale and return lines by the ratio of extended
     * amount to the sum of those lines' extended amounts. For example, a discount of 1.00 over
     * lines of 10.00, 20.00 and 30.00 with total 60.00 gives 0.17 and 0.33, and the last line gets
     * 1.00 - 0.50 = 0.50.
     */
    private void CalcTransAmount(BigDecimal splitDiscAmt, IRetailTransaction trans) {
        // Returns are added to sales so every unvoided line of either direction shares the
        // discount; if the sums cancel or there are no lines, the method writes nothing rather
        // than divide by zero.
        BigDecimal accumulate = this.getTotalSaleAmount(trans).add(this.getTotalReturnAmount(trans));
        if(accumulate.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        int nIndex=0;
        BigDecimal discTotAmount = BigDecimal.ZERO;
        // lnSize counts the same unvoided lines the loop visits, so the line where nIndex reaches
        // lnSize is the last one and takes the remainder instead of a rounded share.
        int lnSize = this.getSize(trans);

        for(Iterator lineIterator = trans.getLineItems(ISaleReturnLineItem.class).iterator(); lineIterator.hasNext(); ) {
            IRetailTransactionLineItem x = (IRetailTransactionLineItem)lineIterator.next();
            ISaleReturnLineItem lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid()) {
                ++nIndex;
                BigDecimal lineAmount = lineItem.getExtendedAmount();
                BigDecimal lnDiscAmount;
                if(nIndex != lnSize) {
                    // A null extended amount is treated as zero, giving that line a zero share.
                    BigDecimal ratio = NumberUtils.nonNull(lineAmount).divide(accumulate, this.MC);
                    lnDiscAmount = ratio.multiply(splitDiscAmt, this.MC);
                    lnDiscAmount = this.round(NumberUtils.nonNull(lnDiscAmount));
                    discTotAmount = discTotAmount.add(lnDiscAmount);
                } else {
                    // the last line takes the remainder so the shares add up exactly
                    lnDiscAmount = splitDiscAmt.subtract(discTotAmount);
                }
                lineItem.setFoodStampsAppliedAmount(lnDiscAmount);
            }
        }

    }

    /**
     * Splits the discount over unvoided sale lines only, leaving return lines' food-stamp amounts
     * as they are; the amount split is the discount minus those return amounts. Example: a 2.00
     * discount with 0.50 on a return and sale lines of 30.00 and 70.00 gives discTotAmt 1.50, a
     * first share of 30/100 × 1.50 = 0.45 and a last share of 1.50 − 0.45 = 1.05.
     */
    private void ExchangeTransAmount(BigDecimal splitDiscAmt, IRetailTransaction trans) {
        final BigDecimal accumulate = this.getTotalSaleAmount(trans);
        // With no sale total there is no base for the ratio, so nothing is written.
        if(accumulate.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        BigDecimal foodStampAmount = this.getFoodStampAmount(trans);
        BigDecimal discTotAmt = splitDiscAmt.subtract(foodStampAmount);
        BigDecimal discCalcAmount = BigDecimal.ZERO;
        int nIndex = 0;
        // Counts only unvoided non-return lines, matching the loop's filter, so the last sale line
        // takes the remainder.
        int lnSize = this.getSaleSize(trans);

        for(Iterator lineIterator = trans.getLineItems(ISaleReturnLineItem.class).iterator(); lineIterator.hasNext(); ) {
            IRetailTransactionLineItem x = (IRetailTransactionLineItem)lineIterator.next();
            ISaleReturnLineItem lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid() && !lineItem.getReturn()) {
                ++nIndex;
                BigDecimal lineAmount = lineItem.getExtendedAmount();
                BigDecimal lnDiscAmount;
                if(nIndex != lnSize) {
                    BigDecimal ratio = NumberUtils.nonNull(lineAmount).divide(accumulate, this.MC);
                    lnDiscAmount = ratio.multiply(discTotAmt, this.MC);
                    lnDiscAmount = this.round(NumberUtils.nonNull(lnDiscAmount));
                    discCalcAmount = discCalcAmount.add(lnDiscAmount);
                } else {
                    // the last sale line takes the remainder so the shares add up exactly
                    lnDiscAmount = discTotAmt.subtract(discCalcAmount);
                }
                lineItem.setFoodStampsAppliedAmount(lnDiscAmount);
            }
        }

    }

    /**
     * Rounds a share to two decimal places with HALF_UP, so 0.1666… becomes 0.17 and 0.125 becomes
     * 0.13; if setScale throws, the stack trace is printed and the unrounded amount is returned.
     */
    private BigDecimal round(BigDecimal amount) {
        try {
            return amount.setScale(2, this.MC.getRoundingMode());
        } catch (Exception ex) {
            ex.printStackTrace();
            return amount;
        }
    }

    /**
     * A null transaction total is read as zero.
     */
    protected BigDecimal getTransactionTotalAmount(IRetailTransaction argTransaction) {
        return NumberUtils.nonNull(argTransaction.getTotal());
    }

    /**
     * Sums extended amounts of unvoided non-return sale/return lines; the inner loop skips other
     * line types, and a transaction without such lines gives zero.
     */
    protected BigDecimal getTotalSaleAmount(IRetailTransaction argTransaction) {
        BigDecimal AMOUNT = BigDecimal.ZERO;
        Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

        while(true) {
            IRetailTransactionLineItem x;
            ISaleReturnLineItem lineItem;
            do {
                if(!iterator.hasNext()) {
                    return NumberUtils.nonNull(AMOUNT);
                }

                x = (IRetailTransactionLineItem)iterator.next();
            } while(!(x instanceof ISaleReturnLineItem));

            lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid() && !lineItem.getReturn()) {
                AMOUNT = AMOUNT.add(lineItem.getExtendedAmount());
            }
        }
    }

    /**
     * Counts unvoided sale/return lines of both directions, giving CalcTransAmount its last-line
     * index.
     */
    protected int getSize(IRetailTransaction argTransaction) {
        int nCount = 0;

        Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

        while(true) {
            IRetailTransactionLineItem x;
            ISaleReturnLineItem lineItem;
            do {
                if(!iterator.hasNext()) {
                    return nCount;
                }

                x = (IRetailTransactionLineItem)iterator.next();
            } while(!(x instanceof ISaleReturnLineItem));

            lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid()) {
                ++nCount;
            }
        }
    }

    /**
     * Counts unvoided lines that are not returns, giving ExchangeTransAmount its last-line index.
     */
    protected int getSaleSize(IRetailTransaction argTransaction) {
        int nCount = 0;

        Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

        while(true) {
            IRetailTransactionLineItem x;
            ISaleReturnLineItem lineItem;
            do {
                if(!iterator.hasNext()) {
                    return nCount;
                }

                x = (IRetailTransactionLineItem)iterator.next();
            } while(!(x instanceof ISaleReturnLineItem));

            lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid() && !lineItem.getReturn()) {
                ++nCount;
            }
        }
    }

    /**
     * Sums extended amounts of unvoided return lines, skipping every other line type.
     */
    protected BigDecimal getTotalReturnAmount(IRetailTransaction argTransaction) {
        BigDecimal AMOUNT = BigDecimal.ZERO;
        Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

        while(true) {
            IRetailTransactionLineItem x;
            ISaleReturnLineItem lineItem;
            do {
                if(!iterator.hasNext()) {
                    return NumberUtils.nonNull(AMOUNT);
                }

                x = (IRetailTransactionLineItem)iterator.next();
            } while(!(x instanceof ISaleReturnLineItem));

            lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid() && lineItem.getReturn()) {
                AMOUNT = AMOUNT.add(lineItem.getExtendedAmount());
            }
        }
    }

    /**
     * Sets the food-stamp amount to zero on each unvoided return line that has one, while null
     * amounts stay null; any exception is logged and not rethrown, so lines changed before it stay
     * changed.
     */
    protected void updateFoodStampAmount(IRetailTransaction argTransaction) {
        try {
            Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

            while (iterator.hasNext()) {
                IRetailTransactionLineItem x = (IRetailTransactionLineItem)iterator.next();
                if(x instanceof ISaleReturnLineItem) {
                    ISaleReturnLineItem lineItem = (ISaleReturnLineItem)x;
                    if(!lineItem.getVoid() && lineItem.getReturn() && lineItem.getFoodStampsAppliedAmount() != null) {
                        lineItem.setFoodStampsAppliedAmount(BigDecimal.ZERO);
                    }
                }
            }
        } catch (Exception ex) {
            _logger.error(ex);
        }

    }

    /**
     * Totals food-stamp amounts already set on unvoided return lines, skipping nulls; it picks the
     * reset path in handleOpExec and reduces the discount in ExchangeTransAmount.
     */
    protected BigDecimal getFoodStampAmount(IRetailTransaction argTransaction) {
        BigDecimal AMOUNT = BigDecimal.ZERO;

        Iterator iterator = argTransaction.getLineItems(IRetailTransactionLineItem.class).iterator();

        while(true) {
            IRetailTransactionLineItem x;
            ISaleReturnLineItem lineItem;
            do {
                if(!iterator.hasNext()) {
                    return NumberUtils.nonNull(AMOUNT);
                }

                x = (IRetailTransactionLineItem)iterator.next();
            } while(!(x instanceof ISaleReturnLineItem));

            lineItem = (ISaleReturnLineItem)x;
            if(!lineItem.getVoid() && lineItem.getReturn() && lineItem.getFoodStampsAppliedAmount() != null) {
                AMOUNT = AMOUNT.add(NumberUtils.nonNull(lineItem.getFoodStampsAppliedAmount()));
            }
        }
    }
}
