/*
 * Registers the reply classes with JAXB so a context built from this package can create Body,
 * OrderResponse, ERROR and Response objects. It also declares a global Head element whose content
 * is a plain string.
 */
package com.sf.integration.expressservice.service.orderservice.response;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Head_QNAME = new QName("", "Head");

    public ObjectFactory() {
    }

    public Body createBody() {
        return new Body();
    }

    public OrderResponse createOrderResponse() {
        return new OrderResponse();
    }

    public ERROR createERROR() {
        return new ERROR();
    }

    public Response createResponse() {
        return new Response();
    }

    @XmlElementDecl(namespace = "", name = "Head")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createHead(String value) {
        // Wraps the value under the no-namespace Head name held in _Head_QNAME. The null scope
        // makes it a global element, and the adapter on this method collapses whitespace in the
        // text when reading.
        return new JAXBElement<String>(_Head_QNAME, String.class, null, value);
    }

}
