/*
 * Picks which label-printing op chain to run for the order stored under SELECTED_ORDER by
 * comparing the actual ship method of its first line, ignoring case, with "CN" and "SF". Any other
 * method, an order without lines or no selected order at all leads to the BEST label chain.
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

import java.util.Iterator;
import java.util.List;

/**
 * Chooses the shipping label chain from the ship method of the selected order's first line.
 */
public class CNAOrderPrintLabelSelectionOp  extends Operation{
    
    private static final long serialVersionUID = 1L;

    private List<IOrderLine> _orderline;

    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        
        IOrder _currentOrder = getScopedValue(ValueKeys.SELECTED_ORDER);

        if(_currentOrder!=null){
            // get current order lines
            _orderline = _currentOrder.getOrderLines();
            // Only the first line is examined, so later lines with a different ship method never
            // change the chain chosen.
            Iterator<IOrderLine> it = _orderline.iterator();
            if(it.hasNext()){
                IOrderLine ol = it.next();
                if(ol.getActualShipMethod().equalsIgnoreCase("CN")){
                    return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_CN_ORDER_SHIPPING_PRINT_LABEL"));
                }else if(ol.getActualShipMethod().equalsIgnoreCase("SF")){
                    return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL"));
                }else{
                    return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL_BEST"));
                }
            }
        }
        // Reached when no order is selected or the order has no lines.
        return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CNA_ORDER_SHIPPING_PRINT_LABEL_BEST"));
    }

}
