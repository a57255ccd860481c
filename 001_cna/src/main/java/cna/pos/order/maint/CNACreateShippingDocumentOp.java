package cna.pos.order.maint;

import dtv.data2.access.DataFactory;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.order.maint.CreateShippingDocumentOp;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentAddress;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;

import javax.inject.Inject;

public class CNACreateShippingDocumentOp extends CreateShippingDocumentOp {
	
    private static final long serialVersionUID = 1L;
    
    @Inject private InventoryHelper _invHelper;

    /**
     * Builds the shipment from the first RESERVED line of the order; with no such line the shipment
     * is returned without a destination.
     */
    protected IShipment addShipment(IOrder argOrder, IInventoryDocument argDoc) {

    	IShipment shipment = _invHelper.addShipment(argDoc);
    	IOrderLine orderLine = null;
    	
    	for (IOrderLine line : argOrder.getOrderLines()) {
    		if (OrderLineStatus.RESERVED.getName().equals(line.getStatusCode())) {
    			orderLine = line;
    			break;
    		}
    	}
    	if (orderLine == null) {
    		return shipment;
    	}
    
        IFulfillmentModifier fulfillment = orderLine.getFulfillmentModifier();

        //set the shipment's destination
        if (!StringUtils.isEmpty(fulfillment.getLocationId())){
            try {
                // The location id is used as a destination store only when it parses as a number;
                // otherwise the destination store stays unset.
                long rtlLocId = Long.parseLong(fulfillment.getLocationId());
                shipment.setDestinationRetailLocationId(rtlLocId);
            }
            catch (NumberFormatException nfe) {
                //not a valid retail location id
            }
        }
        // set the destination name
        shipment.setDestinationName(StringUtils.nonNull(fulfillment.getLocationName1())+" "+StringUtils.nonNull(fulfillment.getLocationName2()));

        //Make the shipping carrier and method the same as on the order line's selected ship method
        if (orderLine.getSelectedShipMethodObject() != null) {
            shipment.setShippingCarrier(orderLine.getSelectedShipMethodObject().getShipperId());
        
        // Method is set only together with the carrier, both from the selected ship method.
        shipment.setShippingMethod(orderLine.getSelectedShipMethodObject().getShipperMethodId());
        }
        
        shipment.setTrackingNumber(orderLine.getTrackingNumber());

        //Add in the ship to address
        IShipmentAddress address = (IShipmentAddress) DataFactory.createObject(IShipmentAddress.class);
        address.setAddress1(fulfillment.getAddress().getAddress1());
        address.setAddress2(fulfillment.getAddress().getAddress2());
        address.setApartment(fulfillment.getAddress().getApartment());
        address.setCity(fulfillment.getAddress().getCity());
        address.setState(fulfillment.getAddress().getState());
        address.setPostalCode(fulfillment.getAddress().getPostalCode());
        address.setCountry(fulfillment.getAddress().getCountry());

        //if the order has a phone number for shipping, use that. Else use the Customer's phone number.
        if (!StringUtils.isEmpty(fulfillment.getTelephone1())){
            address.setTelephone1(fulfillment.getTelephone1());
        } else {
            address.setTelephone1(argOrder.getCustomer().getTelephone1());
        }

        shipment.setAddress(address);

        return shipment;
    }
}
