package com.sf.integration.expressservice.service;

import cna.pos.inventory.ship.label.sf.SFConstants;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the express service; the WSDL location is resolved once when the class loads.
 */
@WebServiceClient(name = "CommonExpressServiceService", targetNamespace = "http://service.expressservice.integration.sf.com/")
public class CommonExpressServiceService
    extends Service
{

    private final static URL COMMONEXPRESSSERVICESERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(com.sf.integration.expressservice.service.CommonExpressServiceService.class.getName());

    private final static SFConstants SF_CONSTANTS = new SFConstants();
    static {
        URL url = null;
        try {
        	// Resolves relative to this class's own package directory, so a relative WSDL path
        	// from SFConstants is looked up beside this class.
        	URL baseUrl = com.sf.integration.expressservice.service.CommonExpressServiceService.class.getResource(".");
            // wsdl URL 
            url = new URL(baseUrl, SF_CONSTANTS.getWSDLLocation());
        } catch (MalformedURLException e) {
            // Despite the message, no retry follows; the location stays null when the URL is
            // malformed.
            logger.warning(new StringBuilder().append("Failed to create URL for the wsdl Location: ").append(SF_CONSTANTS.getWSDLLocation()).append(", retrying as a local file").toString());
            logger.warning(e.getMessage());
        }
        // May be null here, and the no-argument constructor passes it to Service as it stands.
        COMMONEXPRESSSERVICESERVICE_WSDL_LOCATION = url;
    }

    public CommonExpressServiceService() {
        // This namespace carries the same trailing slash as the annotation and port names; a
        // QName match is exact, so both must agree with the WSDL.
        super(COMMONEXPRESSSERVICESERVICE_WSDL_LOCATION, new QName("http://service.expressservice.integration.sf.com/", "CommonExpressServiceService"));
    }

    public CommonExpressServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns IExpressService
     */
    @WebEndpoint(name = "CommonExpressServicePort")
    public IExpressService getCommonExpressServicePort() {
        // Port QName must match the WSDL port name exactly or getPort cannot find the endpoint.
        return super.getPort(new QName("http://service.expressservice.integration.sf.com/", "CommonExpressServicePort"), IExpressService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IExpressService
     */
    @WebEndpoint(name = "CommonExpressServicePort")
    public IExpressService getCommonExpressServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service.expressservice.integration.sf.com/", "CommonExpressServicePort"), IExpressService.class, features);
    }

}
