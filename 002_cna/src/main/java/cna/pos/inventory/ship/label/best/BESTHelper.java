/*
 * Builds BEST waybill requests for a shipment, sends them, and decides whether a shipment or
 * shipper method uses this carrier. processOrderServiceRequest gets a Client from BESTConstants
 * settings and builds a TmsWaybillApplyReq that holds one Order made from the shipment and the
 * store location. When that call succeeds, it sends a TwSoNotifyReq through the same client, built
 * from the shipment, the request and the waybill response. A failed notify is folded into the
 * waybill response, so callers check a single object. When city, district or state is blank, the
 * sender address uses parts parsed from the store's first address line.
 */
package cna.pos.inventory.ship.label.best;

import com.best.javaSdk.Client;
import com.best.javaSdk.tmsWaybillApply.request.Order;
import com.best.javaSdk.tmsWaybillApply.request.Orders;
import com.best.javaSdk.tmsWaybillApply.request.Receiver;
import com.best.javaSdk.tmsWaybillApply.request.Sender;
import com.best.javaSdk.tmsWaybillApply.request.TmsWaybillApplyReq;
import com.best.javaSdk.tmsWaybillApply.response.Error;
import com.best.javaSdk.tmsWaybillApply.response.Errors;
import com.best.javaSdk.tmsWaybillApply.response.TmsWaybillApplyRsp;
import com.best.javaSdk.twSoNotify.request.TwSoNotifyReq;
import com.best.javaSdk.twSoNotify.response.TwSoNotifyRsp;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.LocationFactory;
import dtv.pos.inventory.ship.label.AbstractShipLabelHelper;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class BESTHelper extends AbstractShipLabelHelper {

	private final static Logger logger_ = Logger.getLogger(BESTHelper.class);
	/**
	 * Per-helper settings source for the enable flag, customer and project codes, service URL,
	 * partner credentials and interface parameters.
	 */
	private final BESTConstants BEST_CONSTANTS = new BESTConstants();
	final private static FormattableFactory FF = FormattableFactory.getInstance();

	public BESTHelper() {
		super();
	}

	public boolean isBESTEnabled() {
		return BEST_CONSTANTS.isServiceEnabled();
	}

	/**
	 * True only when the shipment is non-null, its parent document subtype is SALE or ORDER (any
	 * case), the service is enabled and a shipping carrier is set.
	 */
	public boolean isBESTShipping(IShipment argShipment) {
		boolean sfShipping = false;
		if (argShipment != null) {
			String subTypeCode = argShipment.getParentDocument().getDocumentSubtypeCode();
			if ((subTypeCode.equalsIgnoreCase("SALE") || subTypeCode.equalsIgnoreCase("ORDER")) && isBESTEnabled()
					&& !StringUtils.isEmpty(argShipment.getShippingCarrier())) {
				sfShipping = true;
			}
		}
		return sfShipping;
	}
	
	/**
	 * Unlike the shipment overload, this ignores the document subtype: an enabled service plus a
	 * non-empty shipper id is enough.
	 */
	public boolean isBESTShipping(IShipperMethod argShipperMethod) {
		boolean sfShipping = false;
		// The shipment has a shipper
		if (isBESTEnabled()) {
			if (argShipperMethod != null &&  !StringUtils.isEmpty(argShipperMethod.getShipperId())) {
				sfShipping = true;
			}
		}
		return sfShipping;
	}

	/**
	 * A null response counts as failure; otherwise the SDK's result flag decides.
	 */
	public boolean isOrderServiceResponseOk(TmsWaybillApplyRsp argResponse) {
		if (argResponse == null) {
			return false;
		}
		if (argResponse.getResult())
			return true;
		return false;
	}

	/**
	 * Same test as isOrderServiceResponseOk, kept for the search path.
	 */
	public boolean isOrderSearchResponseOk(TmsWaybillApplyRsp argResponse) {
		if (argResponse == null) {
			return false;
		}
		if (argResponse.getResult())
			return true;
		return false;
	}

	/**
	 * Exceptions from the waybill call are logged and rethrown. A failed waybill response comes
	 * back without a notify. A null notify response yields null, and a notify exception
	 * propagates.
	 */
	public TmsWaybillApplyRsp processOrderServiceRequest(IShipment argShipment)
			throws Exception {
		Client createClientService = createClientService();
		TmsWaybillApplyReq baseRequest = buildOrderServiceRequest(argShipment);
		TmsWaybillApplyRsp executed = null;
		try {
			executed = (TmsWaybillApplyRsp) createClientService.executed(baseRequest);
		} catch (Exception ex) {
			logger_.error("TMS_WAYBILL_APPLY error");
			logger_.error(ex);
			throw ex;
		}

		// The notify step is skipped on failure so the caller sees the waybill service's own
		// errors.
		if (!isOrderServiceResponseOk(executed)) {
			return executed;
		}

		try {
			TwSoNotifyReq SoNotifyReq = null;
			TwSoNotifyRsp twSoNotifyRsp = null;
			try {
				// The notify request is built from the successful waybill request and response, so
				// it can only be made after them.
				SoNotifyReq = BEST_CONSTANTS.buildSoNotifyReqRequest(argShipment, baseRequest, executed);
			} catch (Exception ex) {
				logger_.error("buildSoNotifyReqRequest error");
				throw ex;
			}

			twSoNotifyRsp = (TwSoNotifyRsp) createClientService.executed(SoNotifyReq);
			logger_.warn(twSoNotifyRsp);
			// A null return here reaches BuildAndPrintBESTShippingLabelOp, which answers it with a
			// retry prompt.
			if (twSoNotifyRsp == null) {
				executed = null;
			} else if (!twSoNotifyRsp.getResult()) {
				// Marks the waybill response as failed and replaces its errors with a single Error
				// carrying the notify code and description, which the op reads at index 0.
				executed.setResult(twSoNotifyRsp.getResult());
				List<Error> error = new ArrayList<Error>();
				Error error2 = new Error();
				error2.setErrorCode(twSoNotifyRsp.getErrorCode());
				error2.setErrorDescription(twSoNotifyRsp.getErrorDescription());
				error.add(error2);
				Errors errors = new Errors();
				errors.setError(error);
				executed.setErrors(errors);
			} else {
				logger_.warn("TW_SO_NOTIFY success");
			}
		} catch (Exception ex) {
			logger_.error("TW_SO_NOTIFY error");
			logger_.error(ex);
			executed = null;
			throw ex;
		}
		return executed;
	}

	/**
	 * A search runs the same apply-then-notify sequence as a normal request.
	 */
	public TmsWaybillApplyRsp processOrderSearchServiceRequest(IShipment argShipment)
			throws Exception {
		return processOrderServiceRequest(argShipment);
	}

	private TmsWaybillApplyReq buildOrderServiceRequest(IShipment argShipment) {
		TmsWaybillApplyReq tmsWaybillApplyReq = new TmsWaybillApplyReq();
		tmsWaybillApplyReq.setCustomerCode(BEST_CONSTANTS.getCustomerCode());
		tmsWaybillApplyReq.setProjectCode(BEST_CONSTANTS.getProjectCode());
		// Request ID is the store id zero-padded to four digits followed by the document id, e.g.
		// store 12 and document SH100 give 0012SH100; the site flag is the padded store id alone.
		String requestid = String.valueOf(String.format("%04d", argShipment.getRetailLocationId())) + argShipment.getDocumentId();
		tmsWaybillApplyReq.setRequestID(requestid);
		tmsWaybillApplyReq.setSiteFlag(String.format("%04d", argShipment.getRetailLocationId()));
		tmsWaybillApplyReq.setOrders(buildOrderServiceRequestOrder(argShipment));
		return tmsWaybillApplyReq;
	}

	private Orders buildOrderServiceRequestOrder(IShipment argShipment) {
		Orders orders = new Orders();
		List<Order> allorders = new ArrayList<Order>();
		Order order = new Order();
		// Customer order code puts a hyphen between the two parts, e.g. 0012-SH100.
		String orderid = String.valueOf(String.format("%04d", argShipment.getRetailLocationId())) + "-" + argShipment.getDocumentId();
		order.setCustomerOrderCode(orderid);

		int nCounts = 0;
		String strNode ="";
		List<IInventoryDocumentLineItem> inventoryDocumentLineItems = argShipment.getParentDocument().getInventoryDocumentLineItems();
		// Voided lines are skipped. The other lines add their unit counts (intValue) to the parcel
		// weight and their item ids, each followed by a space, to the note. For example, A with 2
		// units, B voided and C with 1 unit give weight 3 and note "A C ".
		for (int i = 0; i < inventoryDocumentLineItems.size(); i++) {
			IInventoryDocumentLineItem lineItem = inventoryDocumentLineItems.get(i);
			if (!"VOID".equals(lineItem.getTempStatusCode())) {
				nCounts += lineItem.getTempUnitCount().intValue();
				strNode = strNode + lineItem.getItemId() + " ";
			}
		}
		order.setNote(strNode);
		order.setParcelWeight(nCounts);

		String jCompany = BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE","SF_JCOMPANY");
		// The configured company value is resolved as a translatable for the VIEW context before
		// it is used as the sender name.
		jCompany = FF.getTranslatable(jCompany).toString(OutputContextType.VIEW);
		Sender sender = new Sender();
		String address1 = LocationFactory.getInstance().getMyLocation().getAddress1();
		sender.setAddress(address1);
		String city = LocationFactory.getInstance().getMyLocation().getCity();
		String district = LocationFactory.getInstance().getMyLocation().getDistrict();
		String state = LocationFactory.getInstance().getMyLocation().getState();
		// The address is parsed only when a part is missing, and only the first parsed row is
		// used. Blank city takes city then province, blank state takes province then city, and
		// blank district takes county, then city, then village.
		if (StringUtils.isEmpty(city) || StringUtils.isEmpty(district) || StringUtils.isEmpty(state)) {
			List<Map<String, String>> addressResolution = addressResolution(address1);
			if (addressResolution.size() > 0) {
				Map<String, String> map = addressResolution.get(0);
				if (StringUtils.isEmpty(city)) {
					city = Coalease(map.get("city"), map.get("province"));
				}
				if (StringUtils.isEmpty(state)) {
					state = Coalease(map.get("province"), map.get("city"));
				}
				if (StringUtils.isEmpty(district)) {
					district = Coalease(map.get("county"), map.get("city"), map.get("village"));
				}
			}
		}
		// Each sender field ends in the store address line as a last fallback, and Coalease
		// returns " " if even that is empty, so these fields are never null or empty.
		sender.setProvince(Coalease(state, city, address1));
		sender.setCity(Coalease(city, state, address1));
		sender.setDistrict(Coalease(district, city, address1));
		sender.setName(jCompany);
		sender.setPhone(BEST_CONSTANTS.getParameterFromCode("SF_INTERFACE","SF_JTEL"));
		sender.setPostcode(LocationFactory.getInstance().getMyLocation().getPostalCode());
		order.setSender(sender);

		Receiver receiver = new Receiver();
		receiver.setName(argShipment.getDestinationName());
		receiver.setPhone(argShipment.getAddress().getTelephone1());
		receiver.setAddress(argShipment.getAddress().getAddress1());
		receiver.setProvince(argShipment.getAddress().getState());
		receiver.setCity(argShipment.getAddress().getCity());
		// Receiver district is taken from the address's apartment field.
		receiver.setDistrict(argShipment.getAddress().getApartment());
		receiver.setPostcode(argShipment.getAddress().getPostalCode());
		order.setReceiver(receiver);

		allorders.add(order);
		orders.setOrder(allorders);
		return orders;
	}

	private Client createClientService() {
		Client client = null;
		String url = "";
		try {
			// The endpoint is the service URL with the WSDL location appended, and the client is
			// created in JSON format with the partner id and key.
			url = BEST_CONSTANTS.getShipServiceUrl() + BEST_CONSTANTS.getWSDLLocation();
			client = new Client(url, BEST_CONSTANTS.getPartnerId(), BEST_CONSTANTS.getPartnerKey(), "JSON");
		} catch (Exception e) {
			logger_.warn("Failed to create URL" + url +	" for the best url Location: " + " retrying as a local file");
			logger_.warn(e.getMessage());
		}
		return client;
	}
	
	private List<Map<String, String>> addressResolution(String address) {
		// 概述：省份直辖市自治区 – [市地州] – 区县旗 – 街道乡镇
	    String regex = "(?<province>([^省]+自治区|.*?省|)|上海市|北京市|天津市|重庆市)?" +
	                   "(?<city>[^市]+自治州|.*?市)?" +
	                   "(?<county>[^县]+县|.+?区)?" +
	                   "(?<village>.*)";
	    // Groups are tried in order: province, city, county, then everything left as village. Each
	    // part is optional, so a group that does not match comes back null and is stored as "".
	    Matcher m = Pattern.compile(regex).matcher(address);
	    String province = null, city = null, county = null, village = null;
	    List<Map<String, String>> table = new ArrayList<Map<String, String>>();
	    Map<String, String> row = null;
	    // find can match again on the empty remainder after the first full match, so the list may
	    // contain a trailing row of empty values; callers use row 0.
	    while(m.find()){
	        row = new LinkedHashMap<String, String>();
	        province = m.group("province");
	        //省份
	        row.put("province", province == null ? "" : province.trim());
	        city = m.group("city");
	        //市
	        row.put("city", city == null ? "" : city.trim());
	        county = m.group("county");
	        //区县
	        row.put("county", county == null ? "" : county.trim());
	        village = m.group("village");
	        //街道
	        row.put("village", village == null ? "" : village.trim());
	        table.add(row);
	    }
	    return table;
	}

	/**
	 * Chooses the first non-null, non-empty string from the list.
	 *
	 * @param argStrings list of String values to test
	 * @return first non-null, non-empty String or a single space if all are null or empty
	 */
	private String Coalease(String... argStrings) {
		for (String string : argStrings) {
			if (!StringUtils.isEmpty(string)) {
				return string;
			}
		}
		return " ";
	}

}
