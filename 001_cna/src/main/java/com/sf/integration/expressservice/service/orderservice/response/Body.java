/*
 * Holds the body of an order reply for JAXB: one OrderResponse element bound straight to the
 * field, which the getter and setter read or replace.
 */
package com.sf.integration.expressservice.service.orderservice.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "orderResponse"
})
@XmlRootElement(name = "Body")
public class Body {

    // required = true marks the element as mandatory in a generated schema, but unmarshalling
    // without a schema leaves this field null when the element is missing.
    @XmlElement(name = "OrderResponse", required = true)
    protected OrderResponse orderResponse;

    public OrderResponse getOrderResponse() {
        return orderResponse;
    }

    public void setOrderResponse(OrderResponse value) {
        this.orderResponse = value;
    }

}
