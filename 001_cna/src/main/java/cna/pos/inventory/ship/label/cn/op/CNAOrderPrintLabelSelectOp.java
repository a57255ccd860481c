/*
 * Chooses which label chain to stack for the selected order. The CN chain is used when the ship
 * method of the order's first line is CN, in any case. Otherwise the general order label chain is
 * used.
 */
package cna.pos.inventory.ship.label.cn.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;

import java.util.List;

public class CNAOrderPrintLabelSelectOp extends Operation {

    private static final long serialVersionUID = 1L;
    private List<IOrderLine> _orderline;

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IOrder currentOrder = (IOrder) this.getScopedValue(ValueKeys.SELECTED_ORDER);
        if (currentOrder != null) {
            _orderline = currentOrder.getOrderLines();
            // only the first order line decides which label chain runs
            for (IOrderLine ol : _orderline) {
               if(ol.getActualShipMethod().equalsIgnoreCase("CN"))
                   return HELPER
                         .getCompleteStackChainResponse(OpChainKey.valueOf("CNA_CN_ORDER_SHIPPING_PRINT_LABEL"));
               else
                   return HELPER
                         .getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL"));
           }

        }
        // Reached when no order is selected or the order has no lines, so both cases fall back to
        // the general chain.
        return HELPER
        .getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL"));

     }
}
