package com.sf.integration.expressservice.service.ordersearch.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "OrderResponse")
public class OrderResponse {

	/**
	 * All attributes except remark are required; remark may be absent and then stays null.
	 */
	@XmlAttribute(name = "destcode", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String destcode;
	/**
	 * Primitive int, so an absent attribute reads as 0 instead of null, and 0 cannot be told apart
	 * from a missing value.
	 */
	@XmlAttribute(name = "filter_result", required = true)
	protected int filterResult;
	@XmlAttribute(name = "mailno", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String mailno;
	@XmlAttribute(name = "orderid", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderid;
	@XmlAttribute(name = "origincode", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String origincode;
	/**
	 * Optional; NCName typing means a schema-validated value has no spaces or colons.
	 */
	@XmlAttribute(name = "remark")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String remark;

	/**
	 * Gets the value of the destcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDestcode() {
		return destcode;
	}

	/**
	 * Sets the value of the destcode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDestcode(String value) {
		this.destcode = value;
	}

	/**
	 * Gets the value of the filterResult property.
	 * 
	 */
	public int getFilterResult() {
		return filterResult;
	}

	/**
	 * Sets the value of the filterResult property.
	 * 
	 */
	public void setFilterResult(int value) {
		this.filterResult = value;
	}

	/**
	 * Gets the value of the mailno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMailno() {
		return mailno;
	}

	/**
	 * Sets the value of the mailno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMailno(String value) {
		this.mailno = value;
	}

	/**
	 * Gets the value of the orderid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrderid() {
		return orderid;
	}

	/**
	 * Sets the value of the orderid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrderid(String value) {
		this.orderid = value;
	}

	/**
	 * Gets the value of the origincode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigincode() {
		return origincode;
	}

	/**
	 * Sets the value of the origincode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrigincode(String value) {
		this.origincode = value;
	}

	/**
	 * Gets the value of the remark property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Sets the value of the remark property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRemark(String value) {
		this.remark = value;
	}

}
