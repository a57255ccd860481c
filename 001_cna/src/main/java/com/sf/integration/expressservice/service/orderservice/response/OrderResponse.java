/*
 * Binds the OrderResponse element, whose data is carried only in XML attributes with no child
 * elements. The attributes are orderid, the one marked required, plus destcode, origincode,
 * mailno, remark, return_tracking_no and filter_result. JAXB reads and writes the fields directly
 * because access is by field. The getters and setters only pass values through, with no checks or
 * conversions.
 */
package com.sf.integration.expressservice.service.orderservice.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "OrderResponse")
public class OrderResponse {

    /**
     * On reading, CollapsedStringAdapter trims the attribute and turns each run of whitespace into
     * one space, so these values arrive without stray spaces. NCName is only a schema type hint
     * and is not validated by these accessors.
     */
    @XmlAttribute(name = "destcode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String destcode;
    /**
     * Bound as an Integer rather than int, so it stays null when filter_result is absent; callers
     * must test for null before unboxing it.
     */
    @XmlAttribute(name = "filter_result")
    protected Integer filterResult;
    @XmlAttribute(name = "mailno")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String mailno;
    /**
     * The required flag shapes a generated schema. Without schema validation, a reply that lacks
     * orderid still unmarshals and simply leaves this field null.
     */
    @XmlAttribute(name = "orderid", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String orderid;
    @XmlAttribute(name = "origincode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String origincode;
    @XmlAttribute(name = "remark")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String remark;
    @XmlAttribute(name = "return_tracking_no")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String returnTrackingNo;

    public String getDestcode() {
        return destcode;
    }

    public void setDestcode(String value) {
        this.destcode = value;
    }

    public Integer getFilterResult() {
        return filterResult;
    }

    public void setFilterResult(Integer value) {
        this.filterResult = value;
    }

    public String getMailno() {
        return mailno;
    }

    public void setMailno(String value) {
        this.mailno = value;
    }


    public String getOrderid() {
        return orderid;
    }


    public void setOrderid(String value) {
        this.orderid = value;
    }


    public String getOrigincode() {
        return origincode;
    }


    public void setOrigincode(String value) {
        this.origincode = value;
    }


    public String getRemark() {
        return remark;
    }


    public void setRemark(String value) {
        this.remark = value;
    }


    public String getReturnTrackingNo() {
        return returnTrackingNo;
    }

    public void setReturnTrackingNo(String value) {
        this.returnTrackingNo = value;
    }

}
