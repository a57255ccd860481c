/*
 * JAXB root for the Body element of an SF order request, which holds just one Order child.
 */
package com.sf.integration.expressservice.service.orderservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "order" })
@XmlRootElement(name = "Body")
public class Body {
	// With field access, JAXB reads and fills this field directly rather than through the
	// accessors below.
	@XmlElement(name = "Order", required = true)
	protected Order order;

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order value) {
		this.order = value;
	}
}
