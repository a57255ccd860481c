package com.sf.integration.expressservice.service.orderservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An added service on an SF order, by name and value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class AddedService {
	/**
	 * Name is marked required in the schema; a null value attribute is simply left out of the
	 * marshalled XML.
	 */
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "value")
	protected String value;
}
