/*
 * Widens when a shipping label service is needed. A shipment or shipper method qualifies if the
 * base helper says so or the injected BESTHelper reports BEST shipping, and a null argument never
 * qualifies.
 */
package cna.pos.inventory.ship.label;

import cna.pos.inventory.ship.label.best.BESTHelper;

import dtv.pos.inventory.ship.label.ShippingLabelHelper;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;

import javax.inject.Inject;

public class CnaShippingLabelHelper extends ShippingLabelHelper
{
	@Inject
	private BESTHelper _bestHelper;

	/**
	 * @see dtv.pos.inventory.ship.label.ShippingLabelHelper#isShippinglabelServiceNeeded(dtv.xst.dao.inv.IShipment)
	 */
	@Override
	public boolean isShippinglabelServiceNeeded(IShipment argShipment)
	{
		if (argShipment == null)
		{
			return false;
		}
		// False is returned only when both checks fail, so either one alone is enough. The base
		// check runs first, and the BEST check runs only when the base check says no.
		if (!super.isShippinglabelServiceNeeded(argShipment) && !_bestHelper.isBESTShipping(argShipment))
		{
			return false;
		}
		return true;
	}

	@Override
	public boolean isShippinglabelServiceNeeded(IShipperMethod argShipperMethod)
	{
		if (argShipperMethod == null)
		{
			return false;
		}
		if (!super.isShippinglabelServiceNeeded(argShipperMethod) && !_bestHelper.isBESTShipping(argShipperMethod))
		{
			return false;
		}
		return true;
	}


}
