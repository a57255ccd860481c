package com.sf.integration.expressservice.service.ordersearch.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sf.integration.expressservice.service.ordersearch.request package.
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
	 * Empty namespace: Head is an unqualified element, matching the other elements in this
	 * package.
	 */
	private final static QName _Head_QNAME = new QName("", "Head");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.sf.integration.expressservice.service.ordersearch.request
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link OrderSearch }
	 * 
	 */
	public OrderSearch createOrderSearch() {
		return new OrderSearch();
	}

	/**
	 * Create an instance of {@link Body }
	 * 
	 */
	public Body createBody() {
		return new Body();
	}

	/**
	 * Create an instance of {@link Request }
	 * 
	 */
	public Request createRequest() {
		return new Request();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Head")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createHead(String value) {
		// Null scope makes this a global element declaration rather than one local to a type.
		return new JAXBElement<String>(_Head_QNAME, String.class, null,
				value);
	}

}
