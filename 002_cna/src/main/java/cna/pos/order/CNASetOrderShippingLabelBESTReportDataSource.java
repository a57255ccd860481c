/*
 * Builds one OrderShippingLabelBESTResult bean from the last shipment of the current inventory
 * document and stores it, wrapped in a JRBeanCollectionDataSource, on the scoped ReportInfo for
 * the fill op. Values come from the shipment and its address, from string properties on the
 * shipment's parent document, and from parameters read through BESTConstants. The op runs only
 * when ReportInfo asks for a report run. When no shipment exists the list still holds one empty
 * bean, so the report never receives an empty collection.
 */
package cna.pos.order;

import cna.pos.inventory.ship.label.best.BESTConstants;
import cna.xst.query.results.OrderShippingLabelBESTResult;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Builds the data source for the BEST shipping label report.
 */
public class CNASetOrderShippingLabelBESTReportDataSource extends Operation {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the customer id, payment site, package weight code and the SF_INTERFACE parameters
     * copied onto the label.
     */
    final private BESTConstants BEST_CONSTANTS = new BESTConstants();

    @Inject
    private InventoryHelper _invHelper;

    /**
     * These fields live on the op instance, so each run starts them afresh.
     */
    private OrderShippingLabelBESTResult _shippingLabelBEST = new OrderShippingLabelBESTResult();
    private List<OrderShippingLabelBESTResult> _shippingLabelBEST_S = new ArrayList<OrderShippingLabelBESTResult>();

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Reassigning both fields here keeps a reused op instance from appending to the previous
        // run's list or passing the previous run's bean to the report.
        _shippingLabelBEST = new OrderShippingLabelBESTResult();
        _shippingLabelBEST_S = new ArrayList<OrderShippingLabelBESTResult>();

        // Use invctrlDoc to get shipment
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        // If lastShipment returns null, every shipment-derived field stays unset and the bean goes
        // to the report empty.
        IShipment shipment = _invHelper.lastShipment(doc);

        if (shipment != null) {
            // Sum shipQty
            List<IShipmentLineItem> lineItems = shipment.getShipmentLineItems();
            // The item quantity is the total over all shipment lines; for example, lines shipping
            // 2 and 3 give 5.
            BigDecimal shipQty = BigDecimal.ZERO;
            for (IShipmentLineItem lineItem : lineItems) {
                shipQty = shipQty.add(lineItem.getShipQuantity());
            }
            // Get Info
            _shippingLabelBEST.setActualShipDate(shipment.getActualShipDate());
            String expressType = shipment.getParentDocument().getStringProperty("express_type");
            // Only the value "1" sets a business type; any other value, null included, leaves it
            // null.
            if ("1".equalsIgnoreCase(expressType)) {
                _shippingLabelBEST.setBusinessType("+SF_EXPRESS_TYPE_ONE");
            } else {
                _shippingLabelBEST.setBusinessType(null);
            }

            // Builds state, city, apartment and address1 in that order, joined by single spaces
            // and skipping nulls; for example, state "A", no apartment, city "B" and address1 "C"
            // give "A B C", while a null state gives " B C" with a leading space.
            String address = "";
            if (shipment.getAddress().getState() != null) {
                address = shipment.getAddress().getState() ;
            }
            if (shipment.getAddress().getCity() != null) {
                address = address + " " + shipment.getAddress().getCity() ;
            }
            if (shipment.getAddress().getApartment() != null) {
                address = address + " " + shipment.getAddress().getApartment() ;
            }
            if (shipment.getAddress().getAddress1() != null) {
                address = address + " " + shipment.getAddress().getAddress1() ;
            }
            _shippingLabelBEST.setDestinationName(shipment.getDestinationName());
            _shippingLabelBEST.setDeliveryAddress(address);
            _shippingLabelBEST.setDeliveryPostalCode(shipment.getAddress().getPostalCode());
            _shippingLabelBEST.setDeliveryTel(shipment.getAddress().getTelephone1());
            _shippingLabelBEST.setDestCode(shipment.getParentDocument().getStringProperty("destcode"));
            _shippingLabelBEST.setInvctlDocumentId(shipment.getDocumentId());
            _shippingLabelBEST.setItemDesc(BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_ITEMDESC"));
            _shippingLabelBEST.setItemQuantity(shipQty);
            _shippingLabelBEST.setOriginCode(shipment.getParentDocument().getStringProperty("origincode"));

            _shippingLabelBEST.setPackageWeightCode(BEST_CONSTANTS.getShipServicePackageWeightCode());
            // The payment amount is always cleared, whatever the shipment holds.
            _shippingLabelBEST.setPaymentAmount(null);
            String paymentMethod = shipment.getParentDocument().getStringProperty("pay_meothed");
            // "1" and "3" map to payment types; any other value, null included, leaves the payment
            // type null.
            if ("1".equalsIgnoreCase(paymentMethod)) {
                _shippingLabelBEST.setPaymentType("+SF_PAYMENT_METHOD_ONE");
            } else if ("3".equalsIgnoreCase(paymentMethod)) {
                _shippingLabelBEST.setPaymentType("+SF_PAYMENT_METHOD_THREE");
            } else {
                _shippingLabelBEST.setPaymentType(null);
            }
            _shippingLabelBEST.setCustId(BEST_CONSTANTS.getCustId());
            _shippingLabelBEST.setPaymentSite(BEST_CONSTANTS.getPaymentSite());

            _shippingLabelBEST.setsFJContact( BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JCONTACT"));
            _shippingLabelBEST.setsFJTel(BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JTEL"));

            _shippingLabelBEST.setComments(BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_COMMENTS"));

            //get barcode
            _shippingLabelBEST.setTrackingNbr(shipment.getTrackingNumber());

            _shippingLabelBEST.setSortingCode(shipment.getParentDocument().getStringProperty("sorting_code"));
            _shippingLabelBEST.setSortingSiteCode(shipment.getParentDocument().getStringProperty("sorting_sitecode"));
            _shippingLabelBEST.setSortingSiteName(shipment.getParentDocument().getStringProperty("sorting_sitename"));
            _shippingLabelBEST.setPkgCode(shipment.getParentDocument().getStringProperty("pkg_code"));
            _shippingLabelBEST.setCustomerOrderCode(shipment.getParentDocument().getStringProperty("customer_ordercode"));
            _shippingLabelBEST.setCustomerCode(shipment.getParentDocument().getStringProperty("customer_code"));
            _shippingLabelBEST.setBillSiteName(shipment.getParentDocument().getStringProperty("bill_sitename"));
            _shippingLabelBEST.setBillSiteCode(shipment.getParentDocument().getStringProperty("bill_sitecode"));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // This stamps the print time, not the ship date, in yyyy/MM/dd HH:mm:ss form, followed
            // by a fixed 1/1 page suffix, since exactly one label is produced.
            _shippingLabelBEST.setShipTimeString(simpleDateFormat.format(System.currentTimeMillis())+"  第1/1");
            
        }
        // The add sits outside the shipment check, so the list always holds exactly one element.
        _shippingLabelBEST_S.add(_shippingLabelBEST);

        // Construct Data Source
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // This replaces any data source already on the ReportInfo, and the fill op reads it back
        // from there.
        reportInfo.setDataSource(new JRBeanCollectionDataSource(_shippingLabelBEST_S));

        return HELPER.completeResponse();
    }


    /**
     * The op uses the same applicability test as the fill op, so both run or both are skipped.
     */
    @Override
    public boolean isOperationApplicable() {
        ReportInfo info = getScopedValue(ValueKeys.REPORT_INFO);
        return info.getRunReport();
    }
}
