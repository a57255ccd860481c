package com.sf.integration.expressservice.service.orderservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access binds the root Request element, with Head written before Body as propOrder
 * requires.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"head", "body"})
@XmlRootElement(name = "Request")
public class Request {

	// Head is plain text content that is whitespace-collapsed on unmarshal, not a nested element
	// structure.
	@XmlElement(name = "Head", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String head;
	@XmlElement(name = "Body", required = true)
	protected Body body;
	// lang and service are attributes of the root element. Both are marked required in the schema,
	// but null values are simply left out when marshalling.
	@XmlAttribute(name = "lang", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String lang;
	@XmlAttribute(name = "service", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String service;

	/**
	 * Gets the value of the head property.
	 */
	public String getHead() {
		return head;
	}

	/**
	 * Sets the value of the head property.
	 */
	public void setHead(String value) {
		this.head = value;
	}

	/**
	 * Gets the value of the body property.
	 */
	public Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 */
	public void setBody(Body value) {
		this.body = value;
	}

	/**
	 * Gets the value of the lang property.
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 */
	public void setLang(String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the service property.
	 */
	public String getService() {
		return service;
	}

	/**
	 * Sets the value of the service property.
	 */
	public void setService(String value) {
		this.service = value;
	}

}
