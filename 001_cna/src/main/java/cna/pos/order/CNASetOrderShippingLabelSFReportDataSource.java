/*
 * Builds the data source for the shipping label report from the latest shipment of the inventory
 * document in scope. One OrderShippingLabelSFResult bean is filled from the shipment, its address,
 * string properties of the shipment's parent document, and settings read through SFConstants. The
 * bean is then wrapped alone in a JRBeanCollectionDataSource and stored on the ReportInfo under
 * REPORT_INFO. It runs only when that ReportInfo asks for the report, and both CURRENT_INV_DOC and
 * REPORT_INFO must be set in scope beforehand.
 */
package cna.pos.order;

import cna.pos.inventory.ship.label.sf.SFConstants;
import cna.xst.query.results.OrderShippingLabelSFResult;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Operation for SF order shipment.
 */
public class CNASetOrderShippingLabelSFReportDataSource extends Operation {
    private static final long serialVersionUID = 1L;
    /**
     * Source for the item description, weight code, customer id, payment site, contact, telephone
     * and comments printed on the label; one instance is created per op object.
     */
    private final SFConstants SF_CONSTANTS = new SFConstants();
	private static final String EXPRESS_TYPE_ONE = "1"; //Express type:1-文件
    private static final String PAYMENT_METHOD_ONE = "1"; //支付方式：寄方付
    private static final String PAYMENT_METHOD_THREE = "3"; //第三方付
    
    /**
     * Supplies the lookup of the document's last shipment and is injected by the container.
     */
    @Inject
    private InventoryHelper _invHelper;
    
    /**
     * Instance fields persist across executions of this op, so each run starts them afresh.
     */
    private OrderShippingLabelSFResult _shippingLabelSF = new OrderShippingLabelSFResult();
    private List<OrderShippingLabelSFResult> _shippingLabelSFS = new ArrayList<OrderShippingLabelSFResult>();
    

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
    	_shippingLabelSF = new OrderShippingLabelSFResult();
    	_shippingLabelSFS = new ArrayList<OrderShippingLabelSFResult>();
    	// lastShipment decides which shipment the label describes; when it gives null, every bean
    	// field keeps its default.
    	IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        IShipment shipment = _invHelper.lastShipment(doc);
        
        if (shipment != null) {
        	List<IShipmentLineItem> lineItems = shipment.getShipmentLineItems();
            // The total quantity is the sum of every line's ship quantity, so lines of 2 and 3
            // give 5; with no lines it stays zero.
            BigDecimal shipQty = BigDecimal.ZERO;
            for (IShipmentLineItem lineItem : lineItems) {
            	shipQty = shipQty.add(lineItem.getShipQuantity());  
            }
            
            _shippingLabelSF.setActualShipDate(shipment.getActualShipDate());
            
            //Express type: bizType: 1-文件;
            String expressType = shipment.getParentDocument().getStringProperty("express_type");
            // Putting the constant first makes the comparison case-insensitive and null-safe; any
            // value other than "1", including a missing property, leaves the business type null.
            if (EXPRESS_TYPE_ONE.equalsIgnoreCase(expressType)) {
            	_shippingLabelSF.setBusinessType("+SF_EXPRESS_TYPE_ONE");    
            } else {
            	_shippingLabelSF.setBusinessType(null);    
            }
            
            //delivery address  
            String address = "";  
            // Address parts are joined in the order state, city, apartment, address1, each one
            // after a single space and skipped when null. With no state, city "X" and address1
            // "Y", the result is " X Y", with a leading space.
            if (shipment.getAddress().getState() != null) {
            	address = shipment.getAddress().getState();       	
            }
            if (shipment.getAddress().getCity() != null) {
            	address = address + " " + shipment.getAddress().getCity();       	
            }
            if (shipment.getAddress().getApartment() != null) {
            	address = address + " " + shipment.getAddress().getApartment();       	
            }
            if (shipment.getAddress().getAddress1() != null) {
            	address = address + " " + shipment.getAddress().getAddress1();       	
            }
            
            //Destination name
            _shippingLabelSF.setDestinationName(shipment.getDestinationName());
            _shippingLabelSF.setDeliveryAddress(address);  
            
            //Delivery postalcode
            _shippingLabelSF.setDeliveryPostalCode(shipment.getAddress().getPostalCode());
            //Delivery tel
            _shippingLabelSF.setDeliveryTel(shipment.getAddress().getTelephone1());
            
            //Destcode  
            _shippingLabelSF.setDestCode(shipment.getParentDocument().getStringProperty("destcode"));
            //Document Id
            _shippingLabelSF.setInvctlDocumentId(shipment.getDocumentId());
            
            //Get item desc
            _shippingLabelSF.setItemDesc(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE",
    					"SF_ITEMDESC"));
            //Total quantity   
            _shippingLabelSF.setItemQuantity(shipQty);
            //Origin code
            _shippingLabelSF.setOriginCode(shipment.getParentDocument().getStringProperty("origincode"));
            
            //Order PackageWeighCode
            _shippingLabelSF.setPackageWeightCode(SF_CONSTANTS.getShipServicePackageWeightCode());
            //payment amount
            _shippingLabelSF.setPaymentAmount(null);
            
            //Get payment method   
            String paymentMethod = shipment.getParentDocument().getStringProperty("pay_meothed");
            // Only "1" and "3" map to a payment type, matched case-insensitively; anything else,
            // including a missing pay_meothed property, gives null.
            if (PAYMENT_METHOD_ONE.equalsIgnoreCase(paymentMethod)) {
            	_shippingLabelSF.setPaymentType("+SF_PAYMENT_METHOD_ONE");    
            } else if (PAYMENT_METHOD_THREE.equalsIgnoreCase(paymentMethod)) {
            	_shippingLabelSF.setPaymentType("+SF_PAYMENT_METHOD_THREE");  
            } else {
            	_shippingLabelSF.setPaymentType(null);    
            }
            //custId
            _shippingLabelSF.setCustId(SF_CONSTANTS.getCustId());
            //monthlySite
            _shippingLabelSF.setPaymentSite(SF_CONSTANTS.getPaymentSite());
            //sfJContact
            _shippingLabelSF.setsFJContact(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE",
					"SF_JCONTACT"));
            //sfJTel
            _shippingLabelSF.setsFJTel(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE",
					"SF_JTEL"));
            //get comments
            _shippingLabelSF.setComments(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE",
					"SF_COMMENTS"));
          //set tracking number  
            _shippingLabelSF.setTrackingNbr(shipment.getTrackingNumber());
        }
        
        // The label is added even when no shipment exists, giving the report one row with only
        // defaults.
        _shippingLabelSFS.add(_shippingLabelSF);
        
        // The new data source replaces whatever the ReportInfo held before, so the following fill
        // uses this single label.
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        reportInfo.setDataSource(new JRBeanCollectionDataSource(_shippingLabelSFS));

        return HELPER.completeResponse();
    }
    
	/**
	 * Nothing runs unless the scoped ReportInfo requests the report, the same gate the fill op
	 * uses.
	 */
	@Override
	public boolean isOperationApplicable() {
		return ((ReportInfo) getScopedValue(ValueKeys.REPORT_INFO)).getRunReport();
	}
}
