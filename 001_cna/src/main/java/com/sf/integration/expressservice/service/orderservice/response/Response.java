/*
 * Binds the top-level Response element of an order reply. It holds a service attribute plus three
 * child elements: Head text, a Body that carries the OrderResponse, and an ERROR element. All four
 * are mapped by field, so JAXB fills them without calling the accessors below.
 */
package com.sf.integration.expressservice.service.orderservice.response;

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
 * propOrder fixes the marshalled order as Head, Body, ERROR. It names fields, so a renamed field
 * must be renamed here too, or building the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "head",
    "body",
    "error"
})
@XmlRootElement(name = "Response")
public class Response {

    @XmlElement(name = "Head", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String head;
    @XmlElement(name = "Body", required = true)
    protected Body body;
    // Body and ERROR are separate fields, and neither one is enforced without schema validation.
    // After unmarshalling, either may be null when the reply omits it, so callers should check
    // both.
    @XmlElement(name = "ERROR", required = true)
    protected ERROR error;
    @XmlAttribute(name = "service", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String service;

    public String getHead() {
        return head;
    }

    public void setHead(String value) {
        this.head = value;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body value) {
        this.body = value;
    }

    // Access is by field, so the uppercase accessor names getERROR and setERROR have no effect on
    // the XML element names.
    public ERROR getERROR() {
        return error;
    }


    public void setERROR(ERROR value) {
        this.error = value;
    }

    public String getService() {
        return service;
    }


    public void setService(String value) {
        this.service = value;
    }

}
