/*
 * Before the base shipper-method prompt runs, sets the last shipment of the current inventory
 * document to a default shipping method and carrier. The default comes from the ShipMethod.Default
 * system property when that property is non-empty, and otherwise stays "SF".
 */
package cna.pos.inventory.ship.label;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.label.PromptShipperMethodOp;
import dtv.pos.spring.ValueKeys;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;

import javax.inject.Inject;

public class CnaPromptShipperMethodOp extends PromptShipperMethodOp
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so a value read from the system property is shared by every instance and kept after
	 * later calls.
	 */
	private static String  _default_ship_method = "SF";
	@Inject
    private InventoryHelper _invHelper;
	
    /**
     * {@inheritDoc}
     */

    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent)
    {
    	// Re-reads the property on every execution, so a property set while running takes effect
    	// on the next call.
    	setDefaultShipMethod();
    	
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        IShipment shipment = _invHelper.lastShipment(doc);

        // The shipment is changed only when the op state is null and the shipment already has a
        // method that differs from the default, ignoring case. With default "SF", a method of "sf"
        // or null is left as it is.
        if(getOpState() == null && shipment.getShippingMethod() != null 
        		&& !_default_ship_method.equalsIgnoreCase(shipment.getShippingMethod()))
        {
        	 shipment.setShippingMethod(_default_ship_method);
        	 shipment.setShippingCarrier(_default_ship_method);
        }
        
        return super.handleOpExec(argCmd, argEvent);
    }

	public void setDefaultShipMethod() {
		
		// An unset or empty property leaves the current default untouched rather than clearing it.
		if(!StringUtils.isEmpty(System.getProperty("ShipMethod.Default")))
    	{
    		_default_ship_method = System.getProperty("ShipMethod.Default");
    	}
		
	}
}
