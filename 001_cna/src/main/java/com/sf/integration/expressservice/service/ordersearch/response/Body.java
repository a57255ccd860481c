package com.sf.integration.expressservice.service.ordersearch.response;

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
@XmlType(name = "", propOrder = { "orderResponse" })
@XmlRootElement(name = "Body")
public class Body {

	// Sole child of the response Body; expected when the lookup succeeds.
	@XmlElement(name = "OrderResponse", required = true)
	protected OrderResponse orderResponse;

	/**
	 * Gets the value of the orderResponse property.
	 * 
	 * 
	 */
	public OrderResponse getOrderResponse() {
		return orderResponse;
	}

	/**
	 * Sets the value of the orderResponse property.
	 * 
	 * 
	 */
	public void setOrderResponse(OrderResponse value) {
		this.orderResponse = value;
	}

}
