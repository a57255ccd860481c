package cna.pos.order;

import cna.xst.query.results.OrderPickSlipSummaryQueryResult;
import cna.xst.query.results.OrderPurchaseListQueryResult;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.order.OrderConstants;
import dtv.pos.order.OrderQueries;
import dtv.xst.xom.impl.order.OrderLineStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for query operations related to orders.
 */
public class CNAOrderQueries
    extends OrderQueries {
        		
	/**
     * Queries and returns the orders that are in 'ACPT' (Accepted) status
     * 
     * @return List the list of orders that are in 'ACPT' (Accepted) status
     */
    @SuppressWarnings({ "unchecked" })
    public static List<OrderPickSlipSummaryQueryResult> getAcceptedOrdersSummary() {

    	
        Map<String, Object> queryParams = new HashMap<String, Object>();
        // Only order lines in accepted status for this organization and this store's location are
        // selected.
        queryParams.put("argStatusCode", OrderLineStatus.ACCEPTED.getName());
        queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // The location id is passed as a string, so the query parameter is compared as text.
        queryParams.put("argSourceLocationId", String.valueOf(ConfigurationMgr.getRetailLocationId()));
        
        List<OrderPickSlipSummaryQueryResult> results = new ArrayList<OrderPickSlipSummaryQueryResult>();
        
        try {
        	// When the query finds nothing, ObjectNotFoundException is swallowed and an empty list
        	// is returned, so callers never get null.
        	results.addAll(((List<OrderPickSlipSummaryQueryResult>) DataFactory.getObjectByQuery(OrderConstants.PICK_SLIP_SUMMARY_REPORT_QUERY, queryParams)));
		} catch (ObjectNotFoundException e) {
			//do nothing
		}
         
        return results;
    }
    
	/**
     * Queries and returns the purchase list of the orders that are in 'ACPT' (Accepted) status
     * 
     * @return List the purchase list of the orders that are in 'ACPT' (Accepted) status
     */
    @SuppressWarnings({ "unchecked" })
    public static List<OrderPurchaseListQueryResult> getPurchaseList() {

    	
        Map<String, Object> queryParams = new HashMap<String, Object>();
        // Same filters as the pick slip summary: accepted lines, this organization, this location.
        queryParams.put("argStatusCode", OrderLineStatus.ACCEPTED.getName());
        queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        queryParams.put("argSourceLocationId", String.valueOf(ConfigurationMgr.getRetailLocationId()));
        
        List<OrderPurchaseListQueryResult> results = new ArrayList<OrderPurchaseListQueryResult>();
        
        try {
        	// A not-found result leaves the list empty rather than failing.
        	results.addAll(((List<OrderPurchaseListQueryResult>) DataFactory.getObjectByQuery(OrderConstants.ORDER_PURCHASE_LIST_REPORT_QUERY, queryParams)));
		} catch (ObjectNotFoundException e) {
			//do nothing
		}
         
        return results;
    }
    
	/**
     * Queries and returns the purchase list of the given order
     * 
     * @param argOrderId the order id
     * @return List the purchase list of the given order
     */
    @SuppressWarnings({ "unchecked" })
    public static List<OrderPurchaseListQueryResult> getManualPurchaseList(String argOrderId) {

        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // No status filter is applied here; the order id alone picks the lines, within this
        // organization and location.
        queryParams.put("argOrderId", argOrderId);
        queryParams.put("argSourceLocationId", String.valueOf(ConfigurationMgr.getRetailLocationId()));
        
        List<OrderPurchaseListQueryResult> results = new ArrayList<OrderPurchaseListQueryResult>();
        
        try {
        	// A not-found result yields an empty list, never null.
        	results.addAll(((List<OrderPurchaseListQueryResult>) DataFactory.getObjectByQuery(OrderConstants.ORDER_MANUAL_PURCHASE_LIST_REPORT_QUERY, queryParams)));
		} catch (ObjectNotFoundException e) {
			//do nothing
		}
         
        return results;
    }
}
