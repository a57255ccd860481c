/*
 * Describes one kind of goods as XML attributes inside an SF order request. Callers fill it
 * through setters only; with field access JAXB reads the fields directly, so no getters are needed
 * to marshal it.
 */
package com.sf.integration.expressservice.service.orderservice.request;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One kind of goods in an SF order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Cargo {
	@XmlAttribute(name = "name", required = true)
	protected String name;
	/**
	 * Boxed types let an unset count, weight or amount stay null, and JAXB then leaves that
	 * attribute out of the XML instead of writing zero.
	 */
	@XmlAttribute(name = "count")
	protected Integer count;
	@XmlAttribute(name = "unit")
	protected String unit;
	@XmlAttribute(name = "weight")
	protected BigDecimal weight;
	@XmlAttribute(name = "amount")
	protected BigDecimal amount;
	@XmlAttribute(name = "currency")
	protected String currency;
	@XmlAttribute(name = "source_area")
	protected String sourceArea;
	@XmlAttribute(name = "product_record_no")
	protected String productRecordNo;
	/**
	 * The XML attribute name comes from this string, not from the field name, so renaming the
	 * field leaves the output unchanged.
	 */
	@XmlAttribute(name = "good_prepard_no")
	protected String goodPrepardNo;

	public void setName(String value) {
		this.name = value;
	}

	public void setCount(Integer value) {
		this.count = value;
	}

	public void setUnit(String value) {
		this.unit = value;
	}

	public void setWeight(BigDecimal value) {
		this.weight = value;
	}

	public void setAmount(BigDecimal value) {
		this.amount = value;
	}

	public void setCurrency(String value) {
		this.currency = value;
	}

	public void setSourceArea(String value) {
		this.sourceArea = value;
	}

	public void setProductRecordNo(String value) {
		this.productRecordNo = value;
	}

	public void setGoodPrepardNo(String value) {
		this.goodPrepardNo = value;
	}
}
