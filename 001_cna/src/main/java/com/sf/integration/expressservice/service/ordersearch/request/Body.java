package com.sf.integration.expressservice.service.ordersearch.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "orderSearch" })
@XmlRootElement(name = "Body")
public class Body {

	// Sole child of the request Body; marked required, so the schema expects an OrderSearch
	// whenever a Body is written.
	@XmlElement(name = "OrderSearch", required = true)
	protected OrderSearch orderSearch;

	/**
	 * Gets the value of the orderSearch property.
	 * 
	 * 
	 */
	public OrderSearch getOrderSearch() {
		return orderSearch;
	}

	/**
	 * Sets the value of the orderSearch property.
	 * 
	 * 
	 */
	public void setOrderSearch(OrderSearch value) {
		this.orderSearch = value;
	}

}
