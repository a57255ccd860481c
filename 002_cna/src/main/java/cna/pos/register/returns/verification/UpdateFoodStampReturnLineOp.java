/*
 * Sets the food stamp amount on a line being returned from the matching original sale line. The
 * original line's food stamp amount is negated, divided by the return line's quantity and rounded
 * to two places. isOperationApplicable runs as a guard: it requires both lines in scope and a
 * non-zero return quantity, so handleOpExec never divides by zero. Nothing is written when the
 * original line has no food stamp amount.
 */
package cna.pos.register.returns.verification;

import dtv.pos.framework.op.OpResponseHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UpdateFoodStampReturnLineOp extends Operation
{
    private static final long serialVersionUID = 1L;
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        
        ISaleReturnLineItem origLine = (ISaleReturnLineItem) getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);
        ISaleReturnLineItem returnLine = (ISaleReturnLineItem) getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        if(origLine.getFoodStampsAppliedAmount() != null) {
        	// The divide already yields scale 2 with HALF_UP, so round only keeps that scale; for
        	// example an original 10.00 with quantity 3 gives -10.00 / 3 = -3.33.
        	returnLine.setFoodStampsAppliedAmount(round(origLine.getFoodStampsAppliedAmount().negate().divide(returnLine.getQuantity(), 2, RoundingMode.HALF_UP)));  
        }
        
        return OpResponseHelper.COMPLETE_RESPONSE;
    }
    /**
     * If setScale throws, the stack trace is printed and the amount is returned at its own scale.
     */
    private BigDecimal round(BigDecimal amount)
    {
        try
        {
            return (amount.setScale(2, RoundingMode.HALF_UP));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return amount;
    }
    @Override
    public boolean isOperationApplicable()
    {
        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        ISaleReturnLineItem origLineItem = (ISaleReturnLineItem) getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);
        // A zero or null quantity turns the operation off, which keeps the divide in handleOpExec
        // from throwing ArithmeticException.
        if(lineItem != null && origLineItem != null && !NumberUtils.isZeroOrNull(lineItem.getQuantity()))
        {
            return true;
        }
        return false;
    }
}
