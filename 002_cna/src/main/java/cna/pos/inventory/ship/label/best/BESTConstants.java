/*
 * Supplies carrier settings read from store configuration under
 * Store/SystemConfig/Shipping/Label/<carrier tag>/<key>, plus a code-table lookup, and builds a
 * TwSoNotifyReq from a waybill request and its response. The builder copies sender and receiver
 * from the request's first order and takes the shipping order number from the response's first
 * waybill. It fills the remaining fields from the getters and fixed values, and adds one item per
 * non-void line of the shipment's parent document.
 */
package cna.pos.inventory.ship.label.best;

import com.best.javaSdk.tmsWaybillApply.request.Order;
import com.best.javaSdk.tmsWaybillApply.request.TmsWaybillApplyReq;
import com.best.javaSdk.tmsWaybillApply.response.TmsWaybillApplyRsp;
import com.best.javaSdk.tmsWaybillApply.response.Waybill;
import com.best.javaSdk.twSoNotify.request.Item;
import com.best.javaSdk.twSoNotify.request.ItemList;
import com.best.javaSdk.twSoNotify.request.Receiver;
import com.best.javaSdk.twSoNotify.request.Sender;
import com.best.javaSdk.twSoNotify.request.Service;
import com.best.javaSdk.twSoNotify.request.ServiceList;
import com.best.javaSdk.twSoNotify.request.TwSoNotifyReq;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.LocationFactory;
import dtv.pos.inventory.ship.label.AbstractShipLabelConstants;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BESTConstants extends AbstractShipLabelConstants
{
	/**
	 * Property key strings are used exactly as spelled, so editing one changes which document
	 * property the key names.
	 */
	public static final String DOC_PROPERTIES_ORIGINCODE = "origincode";
	public static final String DOC_PROPERTIES_DESTCODE = "destcode";
	public static final String DOC_PROPERTIES_FILTER_RESULT = "filter_result";
	public static final String DOC_PROPERTIES_REMARK = "remark";
	public static final String DOC_PROPERTIES_RETURN_TRACKING_NO = "return_tracking_no";
	public static final String DOC_PROPERTIES_CUSTID = "custid";
	public static final String DOC_PROPERTIES_PAYMENT_MOTHED = "pay_meothed";
	public static final String DOC_PROPERTIES_EXPRESS_TYPE = "express_type";

	/**
	 * The tag is the fifth path segment in every getter below, so a subclass that overrides it
	 * reads a different settings subtree.
	 */
	public String getCarrierTag()
	{
		 return "BEST";
	}
	
	/**
	 * Each getter queries ConfigurationMgr on every call with no caching or default here, so
	 * whatever the helper returns for a missing key is passed straight back.
	 */
	public String getPartnerId()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "PartnerId" });		
	}
	
	public String getPartnerKey()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "PartnerKey" });		
	}
	
	public String getCustId()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "CustId" });		
	}
	
	public String getCustomerCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "CustomerCode" });		
	}
	
	public String getProjectCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "ProjectCode" });		
	}
	
	public String getServiceInterfaceCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "ServiceInterfaceCode" });		
	}
	
	public String getSyncInvServiceCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "SyncInvServiceCode" });		
	}
	
	public String getServiceCheckword()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "ServiceCheckword" });		
	}
	
	public String getOperationFlag()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "OperationFlag" });		
	}
	
	public String getTransportMode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "TransportMode" });		
	}
	
	public String getLogisticsCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "LogisticsCode" });		
	}
	
	public String getOrderDescription()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "OrderDescription" });		
	}
	
	public String getTradeMark()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "TradeMark" });		
	}
	
	public String getServiceDefinitionCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "ServiceDefinitionCode" });		
	}
	
	public String getOperationTypeCode()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "OperationTypeCode" });		
	}
	

	
	public String getParameterFromCode(String argCategory, String argCode) 
	{
		// Returns the code value's description, or null when the category and code pair has no
		// entry.
		ICodeValue code = CodeLocator.getCodeValue(argCategory, argCode);
		if(code==null)
		{
			return null;
		}
		
		return code.getDescription();
	}

	public Integer getPaymentTypeCode() 
	{
		// Starts at 1 and keeps it unless the configured value passes isNumeric. "3" gives 3,
		// while "0", "abc", an empty string or a missing value all leave 1.
		Integer paymentTypeCode = new Integer(1);
		
		String value= ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
        "PaymentTypeCode" });	
		if(isNumeric(value)) 
		{
			paymentTypeCode = Integer.parseInt(value);
		}

		return paymentTypeCode;
	}
	
	public String getPaymentSite()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "PaymentSite" });		
	}
	
	public String getExpressType()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "ExpressType" });		
	}
	
	public String getWSDLLocation()
	{
		 return ConfigurationMgr.getHelper().getString(new String[] { "Store", "SystemConfig", "Shipping", "Label", getCarrierTag(),
                "WSDLLocation" });		
	}
	
	  /**
	   * Accepts only strings that parse as a non-zero int. Negatives such as "-2" pass, and a null
	   * input makes parseInt throw, which is caught and reported as false.
	   */
	  private static boolean isNumeric(String testString) {
		try {
		      int result = Integer.parseInt(testString);
		      if (result==0) {
		    	return false;
		      }
		} 
		catch (Exception e) {
		    return false;  
		}
		
		return true;
	}

	/**
	 * Both arguments must come from the same waybill exchange. The request needs at least one
	 * order and the response at least one waybill, or the get(0) calls throw.
	 */
	public TwSoNotifyReq buildSoNotifyReqRequest(IShipment argShipment, 
			TmsWaybillApplyReq basRequest, TmsWaybillApplyRsp baseResponse) {

		TwSoNotifyReq twSoNotifyReq = new TwSoNotifyReq();
		twSoNotifyReq.setProjectCode(getProjectCode());
		twSoNotifyReq.setOperationFlag(getOperationFlag());
		twSoNotifyReq.setCustomerCode(getCustomerCode());
		twSoNotifyReq.setProductCode("");
		twSoNotifyReq.setTransportMode(getTransportMode());
		twSoNotifyReq.setLogisticsCode(getLogisticsCode());
		twSoNotifyReq.setOrderDescription(getOrderDescription());
		// The mail number of the first returned waybill becomes the shipping order number. Any
		// further waybills are ignored.
		twSoNotifyReq.setShippingOrderNo(((Waybill) baseResponse.getWaybills().getWaybill().get(0)).getMailNo());
		// The waybill request ID serves as both the order code and, further down, the external
		// trade ID, which ties the notification to the waybill request.
		twSoNotifyReq.setOrderCode(basRequest.getRequestID());		
		twSoNotifyReq.setTradeMark(getTradeMark());
		
		Sender sender = new Sender();
		twSoNotifyReq.setSender(sender);
		// Sender details come only from the first order, and the contact name repeats the sender
		// name.
		sender.setName(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getName());
		sender.setProvince(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getProvince());
		sender.setCity(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getCity());
		sender.setDistrict(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getDistrict());
		sender.setAddress(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getAddress());
		sender.setContactName(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getName());
		sender.setPhone(((Order) basRequest.getOrders().getOrder().get(0)).getSender().getPhone());
		 
		
	   // Times are formatted in the default time zone. A call at 10:00 on day D gives an early
	   // pickup of D 10:00 and a late pickup of D+3 10:00, and these two strings are reused for
	   // every later time field.
	   SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	   Calendar ca=Calendar.getInstance();
	   sender.setEarlyPickupTime(df.format(ca.getTime()));//期望寄件时间（尽早） 
	   ca.add(Calendar.DATE, 3);
	   sender.setLatePickupTime(df.format(ca.getTime()));//期望寄件时间（尽晚）
		
		
		Receiver receiver = new Receiver();
		twSoNotifyReq.setReceiver(receiver);
		receiver.setName(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getName());
		receiver.setProvince(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getProvince());
		receiver.setCity(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getCity());
		receiver.setDistrict(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getDistrict());
		receiver.setAddress(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getAddress());
		receiver.setContactName(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getName());
		receiver.setPhone(((Order) basRequest.getOrders().getOrder().get(0)).getReceiver().getPhone());
		// The receiver's delivery window is the same pair of strings as the pickup window.
		receiver.setEarlyDeliveryTime(sender.getEarlyPickupTime());//期望到件时间（尽早）
		receiver.setLateDeliveryTime(sender.getLatePickupTime());//期望到件时间（尽晚）
		
		
		// Exactly one service entry is sent, carrying the configured service definition code.
		ServiceList serviceList = new ServiceList();
		List<Service> services= new ArrayList<Service>();
		serviceList.setService(services);
		twSoNotifyReq.setServiceList(serviceList);
		Service service = new Service();
		services.add(service);
		service.setServiceDefinitionCode(getServiceDefinitionCode());
		service.setRemark("");
		
		twSoNotifyReq.setActionType("ADD");
		twSoNotifyReq.setExtTradeId(basRequest.getRequestID());
		twSoNotifyReq.setOperationTypeCode(getOperationTypeCode());
		twSoNotifyReq.setExtOrderType("NORMAL");
		twSoNotifyReq.setOrderSource("OTHER");
		// Order, payment and shipment times all equal the early pickup string, while shipment
		// finish and delivery use the late one.
		twSoNotifyReq.setOrderTime(sender.getEarlyPickupTime());
		twSoNotifyReq.setPaymentTime(sender.getEarlyPickupTime());
		twSoNotifyReq.setSellerName(LocationFactory.getInstance().getMyLocation().getStoreName()); //门店名称
		twSoNotifyReq.setPriorityCode("1");
		twSoNotifyReq.setRemark("");
		twSoNotifyReq.setUdfFlag(false);	
		twSoNotifyReq.setShipmentTime(sender.getEarlyPickupTime());
		twSoNotifyReq.setShipmentFinishTime(sender.getLatePickupTime());//发货完成时间
		twSoNotifyReq.setDeliveryTime(sender.getLatePickupTime());
		
		
		
		// Items come from the shipment's parent document, so every line of that document is
		// considered, not only lines tied to this shipment.
		List<IInventoryDocumentLineItem> inventoryDocumentLineItems = argShipment.getParentDocument().getInventoryDocumentLineItems();
		ItemList itemList = new ItemList();
		List<Item> itemInfos= new ArrayList<Item>();
		twSoNotifyReq.setItemList(itemList);
		itemList.setItem(itemInfos);
		
		for (int i=0;i<inventoryDocumentLineItems.size();i++) {
			IInventoryDocumentLineItem lineItem =inventoryDocumentLineItems.get(i);
			
			// Comparing against the constant means a null temp status is not skipped, so only
			// lines marked exactly "VOID" are left out.
			if("VOID".equals(lineItem.getTempStatusCode())) 
			{ //不包括已经撤消的明细
				continue;
			}
			
			Item item1 = new Item();
			// The line sequence and item ID are set before the guarded block, so they are present
			// even when the fields inside it fail.
			item1.setLineNo(lineItem.getLineItemSequence());
			item1.setItemSkuCode(lineItem.getItemId());
			// intValue drops any fraction, so a count of 2.5 sends 2. If a getter returns null and
			// a call throws, fields set before the failure are kept and the name falls back to the
			// item ID. For example, with a count but no cost, the quantity and package count are
			// set, the price is not, and the name becomes the item ID.
			try
			{
				item1.setItemQuantity(lineItem.getUnitCount().intValue());//个数
				item1.setPackageCount(lineItem.getUnitCount().intValue());
				 item1.setUnitPrice(lineItem.getUnitCost().doubleValue());//商品单价
				 item1.setItemName(lineItem.getItemDescription());//商品描述
			}
			catch(Exception ex)
			{
				item1.setItemName(lineItem.getItemId());
			}
			 // These fixed values are the same on every item, whatever the line holds.
			 item1.setFixStatusCode("Y");
			 item1.setUomCode("件");
			 item1.setUdfFlag(false);
			 itemInfos.add(item1);
		}
		
		return twSoNotifyReq;
	};

	
	
	
}
