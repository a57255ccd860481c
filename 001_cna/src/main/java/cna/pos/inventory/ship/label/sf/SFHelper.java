/*
 * Decides whether a shipment or shipper method goes through the SF carrier service, and exchanges
 * order and order-search messages with that service. Each process method creates a web-service
 * client and builds a request object from the shipment. It marshals the request to XML through
 * SFUtil, signs the XML with the configured checkword, sends it, and unmarshals the reply. The
 * private builders nest Request, Body and then Order or OrderSearch. Both request kinds derive the
 * same order id from the shipment. All carrier settings and code-table values come from one
 * SFConstants instance.
 */
package cna.pos.inventory.ship.label.sf;

import com.sf.integration.expressservice.service.CommonExpressServiceService;
import com.sf.integration.expressservice.service.ordersearch.request.OrderSearch;
import com.sf.integration.expressservice.service.orderservice.request.AddedService;
import com.sf.integration.expressservice.service.orderservice.request.Body;
import com.sf.integration.expressservice.service.orderservice.request.Cargo;
import com.sf.integration.expressservice.service.orderservice.request.Order;
import com.sf.integration.expressservice.service.orderservice.request.Request;
import com.sf.integration.expressservice.service.orderservice.response.Response;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.LocationFactory;
import dtv.pos.inventory.ship.label.AbstractShipLabelHelper;
import dtv.servicex.impl.WSLoggingHandlerResolver;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * SFHelper is the class which contains SF helper methods, such as: filtering, validating, etc.
 */
public class SFHelper extends AbstractShipLabelHelper {
    private static final Logger logger_ = Logger.getLogger(SFHelper.class);

    /**
     * Source of every carrier setting used here; its getters read configuration on each call, so
     * this helper caches nothing.
     */
    private final SFConstants SF_CONSTANTS = new SFConstants();
    private final static FormattableFactory FF = FormattableFactory.getInstance();

    /**
     * Language and service names written into each request header, together with the interface
     * code from configuration.
     */
    private static final String LANG = "zh-CN";
    private static final String ORDER_SERVICE = "OrderService";
    private static final String ORDER_SEARCH_SERVICE = "OrderSearchService";
    /**
     * Head value that both response checks accept as success, compared ignoring case.
     */
    private static final String RESPONSE_OK = "OK";

    public SFHelper() {
        super();
    }

    /**
     * Returns a boolean value indicating if the SF shipping service is enabled. 
     *
     * @return boolean
     */
    public boolean isSFEnabled() {
        // Delegates to the inherited enabled flag, so both isSFShipping overloads give false when
        // the carrier is switched off in configuration.
        return SF_CONSTANTS.isServiceEnabled();
    }

    /**
     * Takes an IShipment and checks to see if the IShipment should be routed through the SF shipping service or not.
     * 
     * @param argShipment IShipment to check
     * @return boolean indicating if IShipment should be routed through the SF shipping service or not
     */
    public boolean isSFShipping(IShipment argShipment) {
        // All conditions must hold: the parent document subtype is SALE or ORDER (case ignored),
        // the service is enabled, and the carrier is exactly "SF" (case sensitive). For example,
        // subtype "order" with carrier "sf" gives false, and a null shipment gives false.
        boolean sfShipping = false;

        if (argShipment != null) {
            String subTypeCode = argShipment.getParentDocument().getDocumentSubtypeCode();

            if ((subTypeCode.equalsIgnoreCase("SALE") || subTypeCode.equalsIgnoreCase("ORDER")) &&  
                 isSFEnabled() &&
                 !StringUtils.isEmpty(argShipment.getShippingCarrier()) && "SF".equals(argShipment.getShippingCarrier())) {
                sfShipping = true;
            }
        }
        return sfShipping;
    }

    /**
     * Takes an IShipper method and returns a boolean value indicating if this IShipper method should be routed through the SF shipping service or not.
     * 
     * @param argShipperMethod IShipperMethod to check
     * @return boolean indicating if IShipper method is routed through the SF shipping service or not
     */
    public boolean isSFShipping(IShipperMethod argShipperMethod) {
        boolean sfShipping = false;

        // The shipper id must equal "SF" exactly; a null argument, a disabled service or an empty
        // id all give false.
        if (isSFEnabled()  && argShipperMethod != null && !StringUtils.isEmpty(argShipperMethod.getShipperId()) && "SF".equals(argShipperMethod.getShipperId())) {
            sfShipping = true;
        }

        return sfShipping;
    }
    
    /**
     * Takes an SF Response object and returns a boolean value for the success flag.
     * 
     * @param argResponse Response
     * @return boolean
     */
    public boolean isOrderServiceResponseOk(Response argResponse){
        // A null response counts as failure, so a missing reply never reads as success.
        if (argResponse == null) {
            return false;
        }
        
        if (RESPONSE_OK.equalsIgnoreCase(argResponse.getHead())) {
            return true;
        } else {       
            return false;
        }       
    }
    
    /**
     * Takes an SF Response object and returns a boolean value for the success flag.
     * 
     * @param argResponse Response created by search order service.
     * @return boolean
     */
    public boolean isOrderSearchResponseOk(com.sf.integration.expressservice.service.ordersearch.response.Response argResponse){
        // Same rule as isOrderServiceResponseOk, applied to the search reply class, which is a
        // separate type with its own head field.
        if (argResponse == null) {
            return false;
        }
        
        if (RESPONSE_OK.equalsIgnoreCase(argResponse.getHead())) {
            return true;
        } else {       
            return false;
        }       
    }
    
    /**
     * Takes an IShipment object and build a service ordering request and sending to a service,
     * then returns the order service response.
     * 
     * @param argShipment IShipment to check
     * @return order service reponse
     */
    public Response processOrderServiceRequest(IShipment argShipment){
        String xml = null;
        
        // A new client per call; its existing handler resolver is wrapped so each exchange is
        // logged under the "SF-OrderService" label.
        CommonExpressServiceService orderService = createService();
        orderService.setHandlerResolver(new WSLoggingHandlerResolver(orderService.getHandlerResolver(), "SF-OrderService"));

        xml = buildOrderServiceRequest(argShipment);
        
        // The verify code is the SFUtil digest of the request XML followed directly by the
        // checkword. It is sent beside the XML, so the XML passed to the port must be the exact
        // string that was signed.
        String checkword = SF_CONSTANTS.getServiceCheckword();
        String xc = xml + checkword;
        String verifyCode = SFUtil.md5EncryptAndBase64(xc);
            
        logger_.info(xml);
        // The reply arrives as an XML string and is logged before parsing, so a reply that fails
        // to parse can still be read in the log.
        String res = orderService.getCommonExpressServicePort().sfexpressService(xml, verifyCode);
        logger_.info(res);
        // Starts from an empty Response so the method never returns null; if SFUtil does not
        // produce a Response from the reply, that empty object is returned instead.
        Response orderServiceResponse = new Response();
        Object object = SFUtil.convertXmlStrToObject(Response.class, res); 
        if(object!= null && object instanceof Response){
            orderServiceResponse = (Response) object;
        }
        return orderServiceResponse;
    }
    
    /**
     * Takes an IShipment object and build a order search request and sending to a service,
     * then returns order search response.
     * 
     * @param argShipment IShipment to check
     * @return order search response
     */
    public com.sf.integration.expressservice.service.ordersearch.response.Response processOrderSearchServiceRequest(IShipment argShipment){
        String xml = null;

        // Same sequence as processOrderServiceRequest, using the search request and reply types
        // and the "SF-OrderSearch" logging label.
        CommonExpressServiceService orderSearchService = createService();
        orderSearchService.setHandlerResolver(new WSLoggingHandlerResolver(orderSearchService.getHandlerResolver(), "SF-OrderSearch"));

        xml = buildOrderSearchServiceRequest(argShipment);
        
        String checkword = SF_CONSTANTS.getServiceCheckword();
        String xc = xml + checkword;
        String verifyCode = SFUtil.md5EncryptAndBase64(xc);
            
        logger_.info(xml);

        String res = orderSearchService.getCommonExpressServicePort().sfexpressService(xml, verifyCode);
        logger_.info(res);

        // Empty reply returned when the XML does not unmarshal into the search Response type, so
        // callers never receive null.
        com.sf.integration.expressservice.service.ordersearch.response.Response orderSearchServiceResponse = new com.sf.integration.expressservice.service.ordersearch.response.Response();
        
        Object object = SFUtil.convertXmlStrToObject(com.sf.integration.expressservice.service.ordersearch.response.Response.class, res); 
        if(object!= null && object instanceof com.sf.integration.expressservice.service.ordersearch.response.Response){
            orderSearchServiceResponse = (com.sf.integration.expressservice.service.ordersearch.response.Response) object;
        }
        return orderSearchServiceResponse;
    }
    
    /**
     * The header carries the service name, language and configured interface code, and the body
     * holds one Order built from the shipment. SFUtil then marshals the whole request to the XML
     * string that gets signed and sent.
     */
    private String buildOrderServiceRequest(IShipment argShipment){
        String xml = null;
        
        Request orderServiceRequest = new Request();
        orderServiceRequest.setService(ORDER_SERVICE);
        orderServiceRequest.setLang(LANG);
        orderServiceRequest.setHead(SF_CONSTANTS.getServiceInterfaceCode());
        orderServiceRequest.setBody(buildOrderServiceRequestBody(argShipment));
        
        xml = SFUtil.convertToXml(orderServiceRequest);
        return xml;
    }
   
    private Body buildOrderServiceRequestBody(IShipment argShipment){
        Body body =  new Body();
        body.setOrder(buildOrderServiceRequestOrder(argShipment));
        return body;
    }
    
    /**
     * For example, location 7 and document 1234 give "0007-1234"; padding never cuts digits, so
     * location 12345 gives "12345-1234".
     */
    private Order buildOrderServiceRequestOrder(IShipment argShipment){
        Order order =  new Order();
        // order id: zero-padded RetailLocationId-DocumentID
        String orderid = new StringBuilder().append(String.format("%04d", argShipment.getRetailLocationId())).append("-").
                          append(argShipment.getDocumentId()).toString();
 
        order.setOrderid(orderid);
        
        order.setIsGenBillNo(new Integer(1));
        
        //sender information
        String jCompany = SF_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JCOMPANY");
        // The code-table description is treated as a translation key and rendered for display
        // before being placed in the order.
        jCompany = FF.getTranslatable(jCompany).toString(OutputContextType.VIEW);
        order.setJCompany(jCompany);
        
        String jContact =  SF_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JCOMPANY");
        jContact = FF.getTranslatable(jContact).toString(OutputContextType.VIEW);
        order.setJContact(jContact);
        
        order.setJTel(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JTEL"));
        order.setJMobile(SF_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_JMOBILE"));   
        order.setJShippercode(null);
        order.setJCountry(null);
        order.setJProvince(null);
        order.setJCity(null);
        order.setJCounty(null);
        // The sender address is the current store's first address line; the other sender location
        // fields are left null.
        order.setJAddress(LocationFactory.getInstance().getMyLocation().getAddress1());        
        order.setJPostCode(null);
      //recipient information
       order.setDCompany("Customer");
       order.setDContact(argShipment.getDestinationName());
       order.setDTel(argShipment.getAddress().getTelephone1());
       order.setDMobile(argShipment.getAddress().getTelephone1()); 
       order.setDDeliverycode(null);
       order.setDCountry(null);
       order.setDProvince(argShipment.getAddress().getState());
       order.setDCity(argShipment.getAddress().getCity());
       order.setDCounty(argShipment.getAddress().getApartment());
       order.setDAddress(argShipment.getAddress().getAddress1());        
       order.setDPostCode(null);
       
       // Customer id, payment method and express type come from configuration; the payment method
       // falls back to 1 when the configured value is missing, zero or not a whole number.
       order.setCustid(SF_CONSTANTS.getCustId());
       order.setPayMethod(SF_CONSTANTS.getPaymentTypeCode());
       order.setExpressType(SF_CONSTANTS.getExpressType());
       
       //begin cargo and express info
       order.setParcelQuantity(1);
       order.setCargoLenth(null);
       order.setCargoWidth(null);
       order.setCargoHeight(null);
       order.setVolume(null);
       order.setCargoTotalWeight(null);
       order.setDeclaredValue(null);
       order.setDeclaredValueCurrency("CNY");
       order.setCustomsBatchs(null);
       order.setSendstarttime(null);
       order.setIsDocall(null);
       order.setNeedReturnTrackingNo(null);
       order.setReturnTracking(null);
       order.setDTaxNo(null);
       order.setTaxPayType(null);
       order.setTaxSetAccounts(null);
       order.setOriginalNumber(null);
       order.setPaymentTool(null);
       order.setPaymentNumber(null);
       order.setGoodsCode(null);
       order.setInProcessWaybillNo(null);
       order.setBrand(null);
       order.setSpecifications(null);
       order.setTempRange(null);
       order.setOrderName(null);
       order.setOrderCertType(null);
       order.setOrderCertNo(null);
       order.setOrderSource(null);
       order.setTemplate(null);
       order.setRemark(null);
       
       order.setOneselfPickupFlg(null);
       order.setDispatchSys(null);
       
       //order cargo
       @SuppressWarnings("unchecked")
       List<IInventoryDocumentLineItem> inventoryDocumentLineItems = argShipment.getParentDocument().getInventoryDocumentLineItems();
       List<Cargo> cargos = order.getCargo();
   
       for(int i = 0; i < inventoryDocumentLineItems.size(); i++)
       {
           IInventoryDocumentLineItem lineItem = inventoryDocumentLineItems.get(i);
           if (!"VOID".equals(lineItem.getTempStatusCode())) {
               cargos.add(buildOrderServiceRequestCargo(lineItem));
           }
       }
       
       //added service
       List<AddedService> addedServices = order.getAddedService();
       addedServices.add(null);
       
        return order;
    }
    
    /**
     * Count takes intValue of the temp unit count, so for the standard number types a fraction is
     * dropped, for example 2.5 becomes 2. The amount is the line's unit cost, stated in CNY.
     */
    private Cargo buildOrderServiceRequestCargo(IInventoryDocumentLineItem argLineItem){
        Cargo cargo = new Cargo();
        cargo.setName(argLineItem.getItemDescription());
        cargo.setCount(argLineItem.getTempUnitCount().intValue());
        cargo.setUnit(null);
        cargo.setWeight(null);
        cargo.setAmount(argLineItem.getUnitCost());
        cargo.setCurrency("CNY");
        cargo.setSourceArea(null);
        cargo.setProductRecordNo(null);
        cargo.setGoodPrepardNo(null);
        return cargo;
    }
    
    /**
     * Mirrors buildOrderServiceRequest, but names the search service and carries only an
     * OrderSearch in the body.
     */
    private String buildOrderSearchServiceRequest(IShipment argShipment){
        String xml = null;
        
        com.sf.integration.expressservice.service.ordersearch.request.Request orderSearchRequest = new com.sf.integration.expressservice.service.ordersearch.request.Request();
        orderSearchRequest.setService(ORDER_SEARCH_SERVICE);
        orderSearchRequest.setLang(LANG);
        orderSearchRequest.setHead(SF_CONSTANTS.getServiceInterfaceCode());
        orderSearchRequest.setBody(buildOrderSearchServiceRequestBody(argShipment));
        
        xml = SFUtil.convertToXml(orderSearchRequest);
        return xml;
    }
    
    private com.sf.integration.expressservice.service.ordersearch.request.Body buildOrderSearchServiceRequestBody(IShipment argShipment){
        com.sf.integration.expressservice.service.ordersearch.request.Body body =  new com.sf.integration.expressservice.service.ordersearch.request.Body();
        body.setOrderSearch(buildOrderSearchRequestOrderSearch(argShipment));
        return body;
    }
    
    /**
     * Uses the same location-document id format as the order request, so the search names the
     * order id sent when the order was placed.
     */
    private OrderSearch buildOrderSearchRequestOrderSearch(IShipment argShipment){
        OrderSearch orderSearch =  new OrderSearch();

        // order id: zero-padded RetailLocationId-DocumentID
        String orderid = new StringBuilder().append(String.format("%04d", argShipment.getRetailLocationId())).append("-").
                          append(argShipment.getDocumentId()).toString();

        orderSearch.setOrderid(orderid);
        
        return orderSearch;
    }
    
    /**
     * The WSDL address is the inherited ship service URL with the configured WSDL location
     * appended. It is resolved against the folder of the generated service class: an absolute
     * address replaces that base, and a relative one is looked up beside the class on the
     * classpath.
     */
    private CommonExpressServiceService createService(){
        URL url = null;
       
        try{
            URL baseUrl;
            baseUrl = com.sf.integration.expressservice.service.CommonExpressServiceService.class.getResource(".");
            String wsdl = SF_CONSTANTS.getShipServiceUrl() + SF_CONSTANTS.getWSDLLocation();
            url = new URL(baseUrl,wsdl);
            
        } catch (MalformedURLException e) {
            logger_.warn("Failed to create URL for the wsdl Location: " + SF_CONSTANTS.getWSDLLocation() + ", retrying as a local file");
            logger_.warn(e.getMessage());
        }
        // The namespace and local name must match the service declared in the WSDL, or the JAX-WS
        // client cannot find the service.
        CommonExpressServiceService service = new CommonExpressServiceService(url,new QName("http://service.expressservice.integration.sf.com/", "CommonExpressServiceService"));
        
        return service;
    }        
}
