package com.sf.integration.expressservice.service.ordersearch.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The error of an SF reply: its code as an attribute and its text as the value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class ERROR {
	// With @XmlValue the error text is the element's own content, so JAXB allows no child elements
	// here; the code travels as the required attribute.
	@XmlValue
	protected String value;
	@XmlAttribute(name = "code", required = true)
	protected String code;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		this.code = value;
	}
}
