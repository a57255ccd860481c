/*
 * Builds a sale line for the item currently in scope and publishes it as CURRENT_SALE_LINE;
 * reversing the op clears that value again. The item, quantity, entry method and rain check are
 * read from scoped values set earlier in the chain. Subclasses can override getSaleItemType and
 * isSaleFinal to change the kind of line the locator produces.
 */
package dtv.pos.register;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IRainCheck;

import java.math.BigDecimal;

public class CreateSaleLineItemOp extends Operation implements IReversibleOp {
    private static final long serialVersionUID = 1L;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IItem item = getScopedValue(ValueKeys.CURRENT_ITEM);
        BigDecimal itemQuantity = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
        IHardwareType<?> entryMethod = getScopedValue(ValueKeys.VALUE_ENTRY_METHOD);
        IRainCheck rainCheck = getScopedValue(ValueKeys.CURRENT_RAIN_CHECK);

        ISaleReturnLineItem lineItem =
                ItemLocator.getLocator().getSaleLineItem(item, getSaleItemType(), isSaleFinal(), entryMethod);
        lineItem.setScannedItemId(getScopedValue(ValueKeys.ENTERED_ITEM_ID));
        
        // The quantity is replaced only when one was entered; otherwise the locator's value stays.
        if (itemQuantity != null) {
            lineItem.setQuantity(itemQuantity);               
        }
        
        // The rain check ID is recorded on the line under the RAINCHECK_ID property.
        if (rainCheck != null) {
            lineItem.setStringProperty("RAINCHECK_ID", rainCheck.getRainCheckId());
        }
        
        setScopedValue(ValueKeys.CURRENT_SALE_LINE, lineItem);

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handleOpReverse(IXstCommand argCmd, IXstEvent argEvent) {
        // Reversal only clears the scoped reference to the line.
        clearScopedValue(ValueKeys.CURRENT_SALE_LINE);
        return HELPER.completeResponse();
    }

    protected SaleItemType getSaleItemType() {
        return SaleItemType.SALE;
    }

    protected boolean isSaleFinal() {
        return !getSaleItemType().isFinal();
    }
}
