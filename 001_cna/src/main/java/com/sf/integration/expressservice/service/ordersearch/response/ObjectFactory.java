package com.sf.integration.expressservice.service.ordersearch.response;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sf.integration.expressservice.service.ordersearch.response package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Unqualified Head element, the same form as in the request package.
	 */
	private final static QName _Head_QNAME = new QName("", "Head");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.sf.integration.expressservice.service.ordersearch.response
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Body }
	 * 
	 */
	public Body createBody() {
		return new Body();
	}

	/**
	 * Create an instance of {@link OrderResponse }
	 * 
	 */
	public OrderResponse createOrderResponse() {
		return new OrderResponse();
	}

	/**
	 * Create an instance of {@link ERROR }
	 * 
	 */
	public ERROR createERROR() {
		return new ERROR();
	}

	/**
	 * Create an instance of {@link Response }
	 * 
	 */
	public Response createResponse() {
		return new Response();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Head")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createHead(String value) {
		// Null scope declares Head globally so JAXB can wrap a bare String as this element.
		return new JAXBElement<String>(_Head_QNAME, String.class, null,
				value);
	}

}
