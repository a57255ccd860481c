package dtv.xst.xom.locate.impl.order.lookup.resp;

import com.microsretail.locate.StatusInquiryResponseMessageItemTypeBean;
import com.microsretail.locate.StatusInquiryResponseMessageOrderTypeBean;
import com.microsretail.locate.TaxTypeBean;
import com.microsretail.locate.TaxesTypeBean;

import dtv.data2.access.IObjectId;
import dtv.pos.common.LocationFactory;
import dtv.servicex.impl.AbstractAdapter;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.impl.OrderModel;
import dtv.xst.xom.impl.order.FulfillmentMethod;
import dtv.xst.xom.impl.order.OrderStatus;
import dtv.xst.xom.impl.order.OrderType;
import dtv.xst.xom.impl.order.OrderUtils;
import dtv.xst.xom.locate.impl.Utils;
import dtv.xst.xom.locate.impl.order.LocateOrderStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Maps a Locate status inquiry response onto an Xstore order.
 */
public class LocateStatusRequestToXstoreRetrieveAdapter extends AbstractAdapter {
	private static final String STANDARD_PICKUP = "STANDARD_PICKUP";

	@SuppressWarnings("unchecked")
	@Override
	public void adapt(Object argSource, Object argTarget) {
		List<Object> locateOrders = (List<Object>) argSource;
		IOrder xstoreOrder = (IOrder) argTarget;
		Set<IObjectId> processedLines = new HashSet<IObjectId>();

		// All orders assumed to have the same order id
		double balanceDue = 0.0;
		double subtotal = 0.0;
		double total = 0.0;
		double totalTax = 0.0;
		boolean hasCancelledItem = false;
		double cancelledItemsTotalAmt = 0.0;
		BigDecimal shippingFee = BigDecimal.ZERO;
		double deposit = 0.0;
		double unfulfillableItemAmountDue=0.0;

		Map<String, Double> fulfilledAndCancelledItems = new HashMap<String, Double>();
		Map<String,Double> cancelledItemsRefund = new HashMap<String,Double>();
		Map<String,Double> fulfilledItems = new HashMap<String,Double>();
		List<String> nonCancelledItems = new ArrayList<String>();
		boolean hasFulfilledItem = false;
		double cleanTotal = 0.0;
		double cleanBalanceDue = 0.0;
		double cancelledItemsTotalRefund = 0.0;
		// Iterate over each order
		// Each order should contain only items for one ship from store
		for (Object order : locateOrders) {
			StatusInquiryResponseMessageOrderTypeBean locateOrder = (StatusInquiryResponseMessageOrderTypeBean)order;

			String requestId = String.valueOf(locateOrder.getRequestId());
			boolean cleanBalanceAdded = false;
			boolean balanceAdded = false;

			xstoreOrder.setAdditionalFreightCharges(locateOrder.getOrderAdditionalFreightCharges());
			xstoreOrder.setAdditionalCharges(locateOrder.getOrderAdditionalCharges());
			xstoreOrder.setFreightTax(locateOrder.getFreightTax());
			xstoreOrder.setShipComplete("Y".equalsIgnoreCase(locateOrder.getShipComplete()));
			xstoreOrder.setOrderMessage(locateOrder.getOrderMessage());
			xstoreOrder.setGiftMessage(locateOrder.getGiftMessage());
			xstoreOrder.setUnderReview("Y".equalsIgnoreCase(locateOrder.getUnderReview()));

			// Iterate over each item in the order
			Iterator<StatusInquiryResponseMessageItemTypeBean> locateItems = locateOrder.getItems().getItems().iterator();
			while (locateItems.hasNext()) {
				String storeID = "";
				StatusInquiryResponseMessageItemTypeBean locateItem = (StatusInquiryResponseMessageItemTypeBean) locateItems
						.next();
				// Only items fulfilled by this store are considered
				storeID = LocationFactory.getInstance().getMyLocation().getLocationId();
				// Items fulfilled at another location are skipped entirely and add to none of the
				// totals. The comparison ignores case.
				if (!storeID.equalsIgnoreCase(locateItem.getFulfillingLocationCd())) {
					continue;
				}

				// For split orders that are neither standard delivery nor a pickup type, the value
				// is overwritten with the latest order's balance due instead of summed. A summed
				// order adds its balance only once, at its first matching item.
				if(!OrderType.STANDARD_DELIVERY.getName().equals(xstoreOrder.getOrderType()) && Utils.getSplitOrderFlag() && !(OrderType.STANDARD_PICKUP.getName().equals(xstoreOrder.getOrderType())||OrderType.THIRD_PARTY_PICKUP.getName().equals(xstoreOrder.getOrderType())))
				cleanBalanceDue = locateOrder.getBalanceDue();
				else if(!cleanBalanceAdded)
					cleanBalanceDue += locateOrder.getBalanceDue();
				cleanBalanceAdded = true;

				// Tax is added to the total only when the first tax entry's description is exactly
				// "Tax". Any other description, or no taxes, adds price times quantity only.
				if ("Tax".equals(getTaxType(locateItem.getTaxes()))) {
					cleanTotal += locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount();
				}
				else {
					cleanTotal += locateItem.getUnitPrice()*locateItem.getItemQty();
				}

				// Accumulate totals separately for non-cancelled and cancelled items
				if(!"canceled".equalsIgnoreCase(locateItem.getItemStatus())){					
					nonCancelledItems.add(locateItem.getItemId());
					// The amount owed for an unfulfillable item needs a matching non-void line,
					// because that line's freight and deposit enter the sum.
					if("unfulfillable".equalsIgnoreCase(locateItem.getItemStatus()) && "complete".equalsIgnoreCase(locateOrder.getOrderStatus())){
						IOrderLine orderLine = getOrderLine(locateItem.getItemId(),xstoreOrder);
						if(orderLine != null){
							unfulfillableItemAmountDue += (locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount() + OrderUtils.getShippingFeeAmount(orderLine).doubleValue()-OrderUtils.getDepositAmount(orderLine).doubleValue());
						}
					}

					// Same rule as above without the standard delivery exclusion: for split
					// non-pickup orders the latest balance wins, otherwise the order's balance is
					// added once, at its first matching non-cancelled item.
					if(Utils.getSplitOrderFlag() && !(OrderType.STANDARD_PICKUP.getName().equals(xstoreOrder.getOrderType())||OrderType.THIRD_PARTY_PICKUP.getName().equals(xstoreOrder.getOrderType())))
						balanceDue = locateOrder.getBalanceDue();
					else if(!balanceAdded)
						balanceDue += locateOrder.getBalanceDue();
					balanceAdded = true;
					subtotal += locateItem.getUnitPrice()*locateItem.getItemQty();					
					if ("Tax".equals(getTaxType(locateItem.getTaxes()))) {
						total += locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount();
					}
					else {
						total += locateItem.getUnitPrice()*locateItem.getItemQty();
					}
					totalTax += locateItem.getTaxAmount();

					// This compare is case-sensitive, unlike the cancelled and unfulfillable
					// checks above.
					if("fulfilled".equals(locateItem.getItemStatus())){
						hasFulfilledItem = true;
						fulfilledAndCancelledItems.put(locateItem.getItemId(),locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount());
						fulfilledItems.put(locateItem.getItemId(), locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount());
					}

				}else{
					hasCancelledItem = true; 
					fulfilledAndCancelledItems.put(locateItem.getItemId(),locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount());
					cancelledItemsRefund.put(locateItem.getItemId(),locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount());
					cancelledItemsTotalAmt += locateItem.getUnitPrice()*locateItem.getItemQty() + locateItem.getTaxAmount();
				}

				// Iterate over each order line in the order
				Iterator<IOrderLine> xstoreOrderLineItr = xstoreOrder.getOrderLines().iterator();
				while (xstoreOrderLineItr.hasNext()) {
					IOrderLine xstoreLine = xstoreOrderLineItr.next();
					if (xstoreLine.getVoid()) {
						continue;
					}
					BigDecimal locateQty = locateItem.getItemQty()!=0?new BigDecimal(locateItem.getItemQty()):BigDecimal.ZERO;

					// A line matches only when it is unprocessed, has the same request id, item
					// id, equal quantity and the same line number. The processed set stops one
					// line being adapted for two Locate items.
					if (processedLines.contains(xstoreLine.getObjectId()) == false		
							&& requestId.equals(xstoreLine.getExternalOrderId())
							&& locateItem.getItemId().equals(xstoreLine.getItemId()) 
							// We are returning associated quantities only.
							&& NumberUtils.equivalent(locateQty, xstoreLine.getQuantity()) 
							&& locateItem.getLineNo() == xstoreLine.getLineNumber())
					{
						// This only runs after the line's external id already equals the request
						// id, so an empty id can't reach it unless the request id string is empty.
						if(StringUtils.isEmpty(xstoreLine.getExternalOrderId()))
						xstoreLine.setExternalOrderId(String.valueOf(locateOrder.getRequestId()));

						adaptItem(locateItem, xstoreLine);

						processedLines.add(xstoreLine.getObjectId());
						// Break from loop so we don't double use order line and we continue
						// to the next locate item
						break;
					}
				}
			}
		}


		// Determine status of overall order and update order status
		Set<String> requestIds = new HashSet<String>();
		Iterator<IOrderLine> orderLines = xstoreOrder.getOrderLines().iterator();
		while (orderLines.hasNext()) {
			IOrderLine orderLine = orderLines.next();
			if (orderLine.getVoid() == false) {
				requestIds.add(orderLine.getExternalOrderId());
			}

		}
		// Only non-void lines supply request ids. The status helpers take the set but never read
		// it.
		OrderStatus newStatus = determineOverallOrderStatus(locateOrders, requestIds, xstoreOrder.getOrderType());
		xstoreOrder.setStatusCode(newStatus.getName());

		shippingFee = OrderUtils.getShippingFeeAmount(xstoreOrder);

		cleanTotal += shippingFee.doubleValue();
		// IF the order contains a canceled item we need to calculate how much of the
		// order total was refunded then add in the shipping fee
		OrderModel orderModel = (OrderModel) xstoreOrder;

		// Only non-delivery orders add back the paid amount of fulfilled and cancelled items, and
		// only when split mode is off or the order is standard pickup. Standard delivery orders
		// have their balance forced to zero here and again below.
		if(!OrderType.STANDARD_DELIVERY.getName().equals(xstoreOrder.getOrderType())){
			if((hasFulfilledItem || hasCancelledItem) && (!Utils.getSplitOrderFlag()|| OrderType.STANDARD_PICKUP.getName().equals(xstoreOrder.getOrderType()))){

				Iterator<Entry<String, Double>> itr= fulfilledAndCancelledItems.entrySet().iterator();
				while(itr.hasNext()){
					Entry<String,Double> val= itr.next();
					IOrderLine line = getOrderLine((String)val.getKey(),xstoreOrder);
					BigDecimal lineDeposit = null;
					Double itemAmountPaid = 0.0;
					lineDeposit = OrderUtils.getDepositAmount(line);
					itemAmountPaid = val.getValue();
					BigDecimal itemFreight = OrderUtils.getShippingFeeAmount(line);
					// Paid amount for one item is price times quantity plus tax, plus the line
					// shipping fee, minus the line deposit. Example: 30 + 5 freight - 10 deposit
					// adds 25. A key whose line is void or absent makes getOrderLine return null,
					// which is passed straight into OrderUtils.
					itemAmountPaid = itemAmountPaid + itemFreight.doubleValue() - lineDeposit.doubleValue();
					cleanBalanceDue = cleanBalanceDue + itemAmountPaid; 

					if(hasFulfilledItem){
						orderModel.hasFulfilledItemFromOtherStore(true);
					}
				}
			}
		}else if(OrderType.STANDARD_DELIVERY.getName().equals(xstoreOrder.getOrderType())){
			xstoreOrder.setBalanceDue(BigDecimal.ZERO);
		}


		if(OrderType.STANDARD_DELIVERY.getName().equals(xstoreOrder.getOrderType())){
			// For standard delivery the whole clean total counts as deposit. Other types take
			// clean total less the accumulated clean balance due.
			deposit = cleanTotal;
		}else{
			deposit = cleanTotal - cleanBalanceDue;
		}

		if(hasCancelledItem){
			if(!Utils.getSplitOrderFlag() || OrderType.STANDARD_PICKUP.getName().equals(xstoreOrder.getOrderType()) || OrderType.THIRD_PARTY_PICKUP.getName().equals(xstoreOrder.getOrderType()))
				orderModel.hasCancelledItem(true);

			Iterator<Entry<String, Double>> itr= cancelledItemsRefund.entrySet().iterator();
			while(itr.hasNext()){
				Entry<String,Double> val= itr.next();
				if(!contains((String)val.getKey(),xstoreOrder.getOrderLines())){
					// Share of the deposit for a cancelled item is its price plus tax over
					// cleanTotal, times deposit. Example: item 20, cleanTotal 100, deposit 40
					// gives a refund of 8. If cleanTotal is 0 the division yields NaN or infinity,
					// and new BigDecimal then throws.
					double itemDeposit = (val.getValue() / cleanTotal) * deposit;
					cancelledItemsTotalRefund += itemDeposit;
				}
				else if(!hasRefund((String)val.getKey(),xstoreOrder.getOrderLines())){
					double itemDeposit = (val.getValue() / cleanTotal) * deposit;
					cancelledItemsTotalRefund += itemDeposit;
				}
			}

			// Refund is rounded half-up to six decimals. The double is converted exactly first, so
			// binary fractions appear before rounding.
			orderModel.setCancelledItemsTotalRefund(new BigDecimal(cancelledItemsTotalRefund).setScale(6, RoundingMode.HALF_UP));
		}

		// subtract total order value of cancelled items from balance due of DPU orders.
		if(hasCancelledItem && Utils.getSplitOrderFlag() && OrderType.DELAYED_PICKUP.getName().equals(xstoreOrder.getOrderType())){
			Iterator<Entry<String, Double>> itr= cancelledItemsRefund.entrySet().iterator();
			while(itr.hasNext()){
				BigDecimal itemDeposit = BigDecimal.ZERO;
				double amountPaid=0.0;
				Entry<String,Double> val= itr.next();
				IOrderLine line = getOrderLine((String)val.getKey(),xstoreOrder);
				BigDecimal itemShippingFee = OrderUtils.getShippingFeeAmount(line);
				amountPaid = val.getValue() + itemShippingFee.doubleValue();
				itemDeposit = OrderUtils.getDepositAmount(line);
				amountPaid = amountPaid - itemDeposit.doubleValue();
				balanceDue= balanceDue - amountPaid;
			}
		}

		// subtract total order value of fulfilled items from balance due of DPU orders.
		if(hasFulfilledItem && Utils.getSplitOrderFlag() && OrderType.DELAYED_PICKUP.getName().equals(xstoreOrder.getOrderType())){
			Iterator<Entry<String, Double>> itr= fulfilledItems.entrySet().iterator();
			while(itr.hasNext()){
				BigDecimal itemDeposit = BigDecimal.ZERO;
				double amountPaid=0.0;

				Entry<String,Double> val= itr.next();
				IOrderLine line = getOrderLine((String)val.getKey(),xstoreOrder);
				BigDecimal itemShippingFee = OrderUtils.getShippingFeeAmount(line);
				amountPaid = val.getValue() + itemShippingFee.doubleValue();
				itemDeposit = OrderUtils.getDepositAmount(line);
				amountPaid = amountPaid - itemDeposit.doubleValue();
				balanceDue= balanceDue - amountPaid;
			}
		}

		// Shipping fees are added to the total once per entry in the non-cancelled list, so an
		// item id seen twice adds its first non-void line's fee twice.
		for(String itemId : nonCancelledItems){
			IOrderLine line = getOrderLine(itemId,xstoreOrder);
			total += OrderUtils.getShippingFeeAmount(line).doubleValue();
		}



		((OrderModel)xstoreOrder).setTotalDeposit(new BigDecimal(deposit).setScale(6, RoundingMode.HALF_UP));
		// Update balance due
		// set balance due to 0 for Standard Ship to Home orders.
		if(OrderStatus.COMPLETE.getName().equalsIgnoreCase(newStatus.getName()) || OrderStatus.CANCELLED.getName().equals(newStatus.getName()) || OrderType.STANDARD_DELIVERY.getName().equals(xstoreOrder.getOrderType())){
			xstoreOrder.setBalanceDue(BigDecimal.ZERO);
		}


		else{
			// A nonzero amount owed for unfulfillable items in complete Locate orders replaces the
			// computed balance due.
			if(unfulfillableItemAmountDue !=0.0)
				xstoreOrder.setBalanceDue(new BigDecimal(unfulfillableItemAmountDue).setScale(6, RoundingMode.HALF_UP));
			else
				xstoreOrder.setBalanceDue(new BigDecimal(balanceDue).setScale(6, RoundingMode.HALF_UP));
		}

		xstoreOrder.setTaxAmount(new BigDecimal(totalTax).setScale(6, RoundingMode.HALF_UP));
		xstoreOrder.setSubtotal(new BigDecimal(subtotal).setScale(6, RoundingMode.HALF_UP));
		xstoreOrder.setTotal(new BigDecimal(total).setScale(6, RoundingMode.HALF_UP));	
	}


	/**
	 * @param argLocateItem Source locate item
	 * @param argXstoreLine Target Xstore order line
	 * 
	 * @return Updated order line with locate items data
	 */
	protected IOrderLine adaptItem(StatusInquiryResponseMessageItemTypeBean argLocateItem, IOrderLine argXstoreLine) {
		argXstoreLine.setItemId(argLocateItem.getItemId());
		argXstoreLine.setQuantity(new BigDecimal(argLocateItem.getItemQty()));
		argXstoreLine.setLineNumber(argLocateItem.getLineNo());
		// Locate statuses make use of spaces which is invalid in Java Enum constants so we replace with an _
		String noSpaceStatus = argLocateItem.getItemStatus().replaceAll(" ", "_");
		// valueOf throws IllegalArgumentException for any status without a matching constant once
		// spaces become underscores, and the lookup is case-sensitive.
		LocateOrderStatus locateStatus = LocateOrderStatus.valueOf(noSpaceStatus);	
		argXstoreLine.setStatusCode(locateStatus.getXstoreValue().getName());
		argXstoreLine.setActualShipMethod(argLocateItem.getShippingAgent());
		argXstoreLine.setTrackingNumber(argLocateItem.getTrackingNumber());
		argXstoreLine.setCustomizationCharge(argLocateItem.getOrderLineCustomizationCharge());
		argXstoreLine.setExtendedFreight(argLocateItem.getOrderLineExtendedFreight());
		argXstoreLine.setGiftWrap("Y".equalsIgnoreCase(argLocateItem.getOrderLineGiftWrap()));
		argXstoreLine.setItemEanCode(argLocateItem.getItemEanCd());
		argXstoreLine.setItemUpcCode(argLocateItem.getItemUpcCd());
		argXstoreLine.setLineMessage(argLocateItem.getOrderLineMessage());
		argXstoreLine.setShipAlone("Y".equalsIgnoreCase(argLocateItem.getOrderLineShipAlone()));
		argXstoreLine.setShipWeight(argLocateItem.getOrderLineShipWeight());
		argXstoreLine.setTaxType(getTaxType(argLocateItem.getTaxes()));

		
		// Delivery and retail-pickup lines record the fulfilling store on the source modifier. All
		// other lines record it on the fulfillment modifier.
		if(FulfillmentMethod.DELIVERY.matches(argXstoreLine.getFulfillmentType())||FulfillmentMethod.RETAILPICKUP.matches(argXstoreLine.getFulfillmentType())){
			argXstoreLine.getSourceModifier().setLocationId(argLocateItem.getFulfillingLocationCd());
			Utils.adaptLocationModifier(argXstoreLine.getSourceModifier(), argLocateItem.getFulfillingLocationCd());
			
		}else{
			argXstoreLine.getFulfillmentModifier().setLocationId(argLocateItem.getFulfillingLocationCd());
			Utils.adaptLocationModifier(argXstoreLine.getFulfillmentModifier(), argLocateItem.getFulfillingLocationCd());
		}

		return argXstoreLine;
	}



	/**
	 *  Determine overall status of order
	 *  
	 *  Done so that an order doesn't enter a state in which it couldn't be completed. Priority
	 *  precedence list.
	 *  
	 *  @param argLocateOrders List of locate orders returned from Locate
	 * @param argRequestIds Request ids of the non-void order lines
	 * @param argOrderType Xstore order type
	 * @return Overall order status were an Order Status Code is returned
	 */
	protected OrderStatus determineOverallOrderStatus(List<Object> argLocateOrders, Set<String> argRequestIds, String argOrderType) {
		// Only the literal "STANDARD_PICKUP" uses the order-level status. Third-party pickup goes
		// through the item-level path.
		if(STANDARD_PICKUP.equals(argOrderType)) {
			return determineOverallPickUpOrderStatus(argLocateOrders, argRequestIds);
		} else {			
			return determineOverAllOrderStatusNonPickup(argLocateOrders, argRequestIds, argOrderType);
		}
	}

	/**
	 *  Determine taxtype of the lines
	 */
	protected String getTaxType(TaxesTypeBean argTaxesTypeBean){
		// Only the first tax entry's description is used. A null or empty tax list gives null.
		if(argTaxesTypeBean!=null && argTaxesTypeBean.getTaxes()!=null && !argTaxesTypeBean.getTaxes().isEmpty()){
			return ((TaxTypeBean) argTaxesTypeBean.getTaxes().get(0)).getDescription();
		}
		return null;
	}

	private boolean contains(String argItemId, List<IOrderLine> argOrderLines){
		for(IOrderLine line : argOrderLines){
			// Void lines count as present here.
			if(line.getItemId().equals(argItemId))
				return true;
		}
		return false;
	}


	/**
	 * Determine Overall Status of order from the statuses of its items
	 * 
	 * @param argLocateOrders List of locate orders returned from Locate
	 * @param argRequestIds Request ids of the non-void order lines
	 * @return Overall order status
	 */
	private OrderStatus determineOverAllOrderStatusNonPickup(List<Object> argLocateOrders, Set<String> argRequestIds, String argOrderType) {
		boolean anyOpen = false;
		boolean anyReceived = false;
		boolean anyFulfilled = false;
		boolean anyPicked = false;
		
		boolean allComplete = true;
		boolean allCancelled = true;
		boolean allUnfulfillable = true;
		boolean allUnfulfillableOrCancelled = true;
		OrderStatus orderStatus = OrderStatus.OPEN;

		for (Object order : argLocateOrders) {
			StatusInquiryResponseMessageOrderTypeBean locateOrder = (StatusInquiryResponseMessageOrderTypeBean)order;
			Iterator<StatusInquiryResponseMessageItemTypeBean> locateItemItr = locateOrder.getItems().getItems().iterator();
			while (locateItemItr.hasNext()) {
				StatusInquiryResponseMessageItemTypeBean locateItem = (StatusInquiryResponseMessageItemTypeBean) locateItemItr.next();
				// Locate statuses make use of spaces which is invalid in Java Enum constants so we replace with an _
				String noSpaceStatus = locateItem.getItemStatus().replaceAll(" ", "_");
				LocateOrderStatus locateStatus = LocateOrderStatus.valueOf(noSpaceStatus);

				// Items flagged canceled still count as complete, so a mix of fulfilled and
				// canceled items gives COMPLETE.
				if (LocateOrderStatus.fulfilled.equals(locateStatus) == false
						&& LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allComplete = false;
				}

				if (LocateOrderStatus.unfulfillable.equals(locateStatus) == false
						&& LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allUnfulfillableOrCancelled = false;
				}

				if (LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allCancelled = false;
				}

				if (LocateOrderStatus.unfulfillable.equals(locateStatus) == false) {
					allUnfulfillable = false;
				}

				switch(locateStatus) {
					case new_order:
					case polled:
					case accepted:
					case intransit:
					case processed:
					case verified:
						anyOpen = true;
						break;
					case received:
						anyReceived = true;
						break;
					case picked:
						anyPicked = true;
						break;
					case fulfilled:
					case partially_fulfilled:
						anyFulfilled = true;
						break;
					default:
						break;
				}
			}
		}

		// Precedence runs open, then picked, then received, then complete, then cancelled, then
		// unfulfillable. The first match wins, so any open item keeps the whole order OPEN.
		if (anyOpen) {
			orderStatus = OrderStatus.OPEN;
		}else if(anyPicked){
			orderStatus = OrderStatus.READY_TO_SHIP;
		}		
		else if (anyReceived) {
			orderStatus = OrderStatus.READY_FOR_PICK_UP;
		} else if (allComplete && anyFulfilled) {
			orderStatus =  OrderStatus.COMPLETE;
		} else if (allCancelled) {
			orderStatus =  OrderStatus.CANCELLED;
		} else if (allUnfulfillableOrCancelled || allUnfulfillable) {
			// Order with unfulfillable and cancelled items shouldn't remain in system. They are
			// never going to be able to be completed.
			orderStatus =  OrderStatus.UNFULFILLABLE;
		} else {
			// This could be fullfillable or could be unlikely scenario(responses all have either empty, invalid, or no data)
			// Either way if all items have a canceled or unfullfillable status then order isn't Open.
			orderStatus =  OrderStatus.OPEN;
		}
		return orderStatus;
	}

	private OrderStatus determineOverallPickUpOrderStatus(List<Object> argLocateOrders, Set<String> argRequestIds) {
		boolean anyOpen = false;
		boolean anyFulfilled = false;
		boolean anyPicked = false;
		
		boolean allComplete = true;
		boolean allCancelled = true;
		boolean allUnfulfillable = true;
		boolean allUnfulfillableOrCancelled = true;
		OrderStatus orderStatus = OrderStatus.OPEN;

		for (Object order : argLocateOrders) {
			StatusInquiryResponseMessageOrderTypeBean locateOrder = (StatusInquiryResponseMessageOrderTypeBean)order;		
				// Locate statuses make use of spaces which is invalid in Java Enum constants so we replace with an _
				String noSpaceStatus = locateOrder.getOrderStatus().replaceAll(" ", "_");
				LocateOrderStatus locateStatus = LocateOrderStatus.valueOf(noSpaceStatus);

				if (LocateOrderStatus.fulfilled.equals(locateStatus) == false
						&& LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allComplete = false;
				}

				if (LocateOrderStatus.unfulfillable.equals(locateStatus) == false
						&& LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allUnfulfillableOrCancelled = false;
				}

				if (LocateOrderStatus.canceled.equals(locateStatus) == false) {
					allCancelled = false;
				}

				if (LocateOrderStatus.unfulfillable.equals(locateStatus) == false) {
					allUnfulfillable = false;
				}

				switch(locateStatus) {
					case new_order:
					case polled:
					case accepted:
					case intransit:
					case processed:
					case verified:
						anyOpen = true;
						break;
					case picked:
						anyPicked = true;
						break;
					case fulfilled:
					case partially_fulfilled:
						anyFulfilled = true;
						break;
					default:
						break;
				}
			}
		
		if (anyOpen) {
			orderStatus = OrderStatus.OPEN;
		}		
		else if (anyPicked) {
			orderStatus = OrderStatus.READY_FOR_PICK_UP;
		}
		else if (allComplete && anyFulfilled) {
			orderStatus =  OrderStatus.COMPLETE;
		} else if (allCancelled) {
			orderStatus =  OrderStatus.CANCELLED;
		} else if (allUnfulfillableOrCancelled || allUnfulfillable) {
			// Order with unfulfillable and cancelled items shouldn't remain in system. They are
			// never going to be able to be completed.
			orderStatus =  OrderStatus.UNFULFILLABLE;
		} else {
			// This could be fullfillable or could be unlikely scenario(responses all have either empty, invalid, or no data)
			// Either way if all items have a canceled or unfullfillable status then order isn't Open.
			orderStatus =  OrderStatus.OPEN;
		}
		return orderStatus;
	}


	private IOrderLine getOrderLine(String argItemId,IOrder argOrder){
		Iterator<IOrderLine> itr = argOrder.getOrderLines().iterator();
		IOrderLine line = null;
		while(itr.hasNext()){
			line = (IOrderLine)itr.next();
			// Returns the first non-void line with this item id, or null when none exists.
			if(line.getItemId().equals(argItemId) && !line.getVoid())
				return line;
		}
		return null;
	}

	private boolean hasRefund(String argItemId, List<IOrderLine> list){
		for(IOrderLine line : list){
			// Returns false as soon as any line for the item has no refund modifier. Void lines
			// are checked too. With no lines for the item it returns true.
			if(line.getItemId().equals(argItemId) && OrderUtils.getRefundModifier(line) == null)
				return false;
		}
		return true;
	}



}
