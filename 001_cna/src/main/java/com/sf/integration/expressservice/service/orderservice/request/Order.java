package com.sf.integration.expressservice.service.orderservice.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB binds this class through its fields, not its getters and setters, so renaming a field
 * leaves the XML unchanged while renaming an annotation's name changes the wire format. The
 * propOrder fixes the child element sequence as all Cargo elements first, then all AddedService
 * elements, whatever order the lists are filled in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cargo", "addedService"})
@XmlRootElement(name = "Order")
public class Order {

	// Every Cargo in the list becomes its own repeated Cargo child element. The required flag
	// shapes the generated schema only; marshalling an empty or null list just writes no Cargo
	// elements and raises no error.
	@XmlElement(name = "Cargo", required = true)
	protected List<Cargo> cargo;
	// Each AddedService entry is written as a repeated child element after all Cargo elements,
	// because propOrder puts addedService second. An empty list writes none.
	@XmlElement(name = "AddedService", required = true)
	protected List<AddedService> addedService;
	// The order identifier is written as an XML attribute, not a child element.
	// CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
	// space on unmarshal, so "  A1   B2 " is read back as "A1 B2".
	@XmlAttribute(name = "orderid", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderid;
	// A null field makes the marshaller leave the attribute out altogether instead of writing an
	// empty value. The same applies to every optional attribute below.
	@XmlAttribute(name = "mailno")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String mailno;
	// Unlike most string attributes here, this one has no CollapsedStringAdapter, so its
	// whitespace passes through unchanged in both directions.
	@XmlAttribute(name = "return_tracking", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String returnTracking;
	@XmlAttribute(name = "brand")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String brand;
	@XmlAttribute(name = "remark")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String remark;
	@XmlAttribute(name = "express_type")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String expressType;
	// Integer rather than int, so a missing attribute reads back as null and a null value is not
	// written, where a primitive would default to 0 and always be written.
	@XmlAttribute(name = "pay_method")
	protected Integer payMethod;
	@XmlAttribute(name = "j_province")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jProvince;
	@XmlAttribute(name = "j_city")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jCity;
	@XmlAttribute(name = "j_county")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jCounty;
	@XmlAttribute(name = "j_company")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jCompany;
	@XmlAttribute(name = "j_contact")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jContact;
	@XmlAttribute(name = "j_mobile")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jMobile;
	@XmlAttribute(name = "j_tel")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jTel;
	@XmlAttribute(name = "j_address")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jAddress;
	// The d_ attributes follow the same rules as the j_ group above: each is an optional,
	// whitespace-collapsed string that is omitted from the XML when null.
	@XmlAttribute(name = "d_province")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dProvince;
	@XmlAttribute(name = "d_city")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dCity;
	@XmlAttribute(name = "d_county")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dCounty;
	// The required flags on d_company, d_contact, d_tel and d_address affect the schema only; JAXB
	// still marshals without error when they are null and just leaves them out.
	@XmlAttribute(name = "d_company", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dCompany;
	@XmlAttribute(name = "d_contact", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dContact;
	@XmlAttribute(name = "d_tel", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dTel;
	@XmlAttribute(name = "d_address", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dAddress;
	@XmlAttribute(name = "d_country")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dCountry;
	@XmlAttribute(name = "d_mobile")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dMobile;
	@XmlAttribute(name = "d_deliverycode")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dDeliverycode;
	@XmlAttribute(name = "parcel_quantity")
	protected Integer parcelQuantity;
	// BigDecimal keeps the exact decimal text, so "1.50" reads back with its trailing zero and
	// avoids binary rounding. Whether the value is rescaled before it is sent is not controlled
	// here.
	@XmlAttribute(name = "cargo_total_weight")
	protected BigDecimal cargoTotalWeight;
	// Marshalled as an xs:dateTime lexical value, with the time zone offset included only when the
	// calendar carries one.
	@XmlAttribute(name = "sendstarttime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar sendstarttime;
	@XmlAttribute(name = "custid")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String custid;
	@XmlAttribute(name = "is_gen_bill_no")
	protected Integer isGenBillNo;
	// Another attribute without the whitespace adapter, so the string goes out exactly as set.
	@XmlAttribute(name = "j_shippercode")
	@XmlSchemaType(name = "anySimpleType")
	protected String jShippercode;
	@XmlAttribute(name = "j_country")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jCountry;
	@XmlAttribute(name = "is_docall")
	protected Integer isDocall;
	@XmlAttribute(name = "j_post_code")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String jPostCode;
	// The attribute name spelling cargo_lenth is part of the wire format and must stay as written
	// even though the field is named to match it.
	@XmlAttribute(name = "cargo_lenth")
	protected BigDecimal cargoLenth;
	@XmlAttribute(name = "cargo_width")
	protected BigDecimal cargoWidth;
	@XmlAttribute(name = "cargo_height")
	protected BigDecimal cargoHeight;
	@XmlAttribute(name = "d_post_code")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dPostCode;
	@XmlAttribute(name = "d_tax_no")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dTaxNo;
	// This is a separate string attribute from return_tracking above; each is mapped and written
	// on its own.
	@XmlAttribute(name = "need_return_tracking_no")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String needReturnTrackingNo;
	@XmlAttribute(name = "order_source")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderSource;
	@XmlAttribute(name = "dispatch_sys")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String dispatchSys;
	@XmlAttribute(name = "oneself_pickup_flg")
	protected Integer oneselfPickupFlg;
	@XmlAttribute(name = "goods_code")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String goodsCode;
	@XmlAttribute(name = "template")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String template;
	@XmlAttribute(name = "temp_range")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String tempRange;
	@XmlAttribute(name = "order_name")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderName;
	@XmlAttribute(name = "volume")
	protected BigDecimal volume;
	@XmlAttribute(name = "payment_tool")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String paymentTool;
	@XmlAttribute(name = "payment_number")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String paymentNumber;
	@XmlAttribute(name = "order_cert_type")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderCertType;
	@XmlAttribute(name = "order_cert_no")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String orderCertNo;
	@XmlAttribute(name = "customs_batchs")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String customsBatchs;
	@XmlAttribute(name = "tax_pay_type")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String taxPayType;
	@XmlAttribute(name = "specifications")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String specifications;
	@XmlAttribute(name = "tax_set_accounts")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String taxSetAccounts;
	// Written as exact decimal text, like the other BigDecimal attributes. The currency travels in
	// the separate declared_value_currency attribute, and nothing here checks that the two are set
	// together.
	@XmlAttribute(name = "declared_value")
	protected BigDecimal declaredValue;
	@XmlAttribute(name = "declared_value_currency")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String declaredValueCurrency;
	@XmlAttribute(name = "original_number")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String originalNumber;
	@XmlAttribute(name = "in_process_waybill_no")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String inProcessWaybillNo;

	/**
	 * Gets the value of the cargo property.
	 */
	public List<Cargo> getCargo() {
		// The list is created lazily, so this getter never returns null. Callers add items through
		// the returned live list, since the class has no setter for it.
		if (cargo == null) {
			// After this assignment the field is non-null even if nothing is added, which stops
			// later calls from making a new list and dropping items added earlier.
			cargo = new ArrayList<Cargo>();
		}
		return this.cargo;
	}

	/**
	 * Gets the value of the addedService property.
	 */
	public List<AddedService> getAddedService() {
		// Lazily creates the list the same way getCargo does. Items must be added to the returned
		// list because there is no setter.
		if (addedService == null) {
			addedService = new ArrayList<AddedService>();
		}
		return this.addedService;
	}

	/**
	 * Gets the value of the orderid property.
	 */
	public String getOrderid() {
		return orderid;
	}

	/**
	 * Sets the value of the orderid property.
	 */
	public void setOrderid(String value) {
		this.orderid = value;
	}

	/**
	 * Gets the value of the mailno property.
	 */
	public String getMailno() {
		return mailno;
	}

	/**
	 * Sets the value of the mailno property.
	 */
	public void setMailno(String value) {
		this.mailno = value;
	}

	/**
	 * Gets the value of the returnTracking property.
	 */
	public String getReturnTracking() {
		return returnTracking;
	}

	/**
	 * Sets the value of the returnTracking property.
	 */
	public void setReturnTracking(String value) {
		this.returnTracking = value;
	}

	/**
	 * Gets the value of the brand property.
	 */
	public String getBrand() {
		return brand;
	}

	/**
	 * Sets the value of the brand property.
	 */
	public void setBrand(String value) {
		this.brand = value;
	}

	/**
	 * Gets the value of the remark property.
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Sets the value of the remark property.
	 */
	public void setRemark(String value) {
		this.remark = value;
	}

	/**
	 * Gets the value of the expressType property.
	 */
	public String getExpressType() {
		return expressType;
	}

	/**
	 * Sets the value of the expressType property.
	 */
	public void setExpressType(String value) {
		this.expressType = value;
	}

	/**
	 * Gets the value of the payMethod property.
	 */
	public Integer getPayMethod() {
		return payMethod;
	}

	/**
	 * Sets the value of the payMethod property.
	 */
	public void setPayMethod(Integer value) {
		this.payMethod = value;
	}

	/**
	 * Gets the value of the jProvince property.
	 */
	public String getJProvince() {
		return jProvince;
	}

	/**
	 * Sets the value of the jProvince property.
	 */
	public void setJProvince(String value) {
		this.jProvince = value;
	}

	/**
	 * Gets the value of the jCity property.
	 */
	public String getJCity() {
		return jCity;
	}

	/**
	 * Sets the value of the jCity property.
	 */
	public void setJCity(String value) {
		this.jCity = value;
	}

	/**
	 * Gets the value of the jCounty property.
	 */
	public String getJCounty() {
		return jCounty;
	}

	/**
	 * Sets the value of the jCounty property.
	 */
	public void setJCounty(String value) {
		this.jCounty = value;
	}

	/**
	 * Gets the value of the jCompany property.
	 */
	public String getJCompany() {
		return jCompany;
	}

	/**
	 * Sets the value of the jCompany property.
	 */
	public void setJCompany(String value) {
		this.jCompany = value;
	}

	/**
	 * Gets the value of the jContact property.
	 */
	public String getJContact() {
		return jContact;
	}

	/**
	 * Sets the value of the jContact property.
	 */
	public void setJContact(String value) {
		this.jContact = value;
	}

	/**
	 * Gets the value of the jMobile property.
	 */
	public String getJMobile() {
		return jMobile;
	}

	/**
	 * Sets the value of the jMobile property.
	 */
	public void setJMobile(String value) {
		this.jMobile = value;
	}

	/**
	 * Gets the value of the jTel property.
	 */
	public String getJTel() {
		return jTel;
	}

	/**
	 * Sets the value of the jTel property.
	 */
	public void setJTel(String value) {
		this.jTel = value;
	}

	/**
	 * Gets the value of the jAddress property.
	 */
	public String getJAddress() {
		return jAddress;
	}

	/**
	 * Sets the value of the jAddress property.
	 */
	public void setJAddress(String value) {
		this.jAddress = value;
	}

	/**
	 * Gets the value of the dProvince property.
	 */
	public String getDProvince() {
		return dProvince;
	}

	/**
	 * Sets the value of the dProvince property.
	 */
	public void setDProvince(String value) {
		this.dProvince = value;
	}

	/**
	 * Gets the value of the dCity property.
	 */
	public String getDCity() {
		return dCity;
	}

	/**
	 * Sets the value of the dCity property.
	 */
	public void setDCity(String value) {
		this.dCity = value;
	}

	/**
	 * Gets the value of the dCounty property.
	 */
	public String getDCounty() {
		return dCounty;
	}

	/**
	 * Sets the value of the dCounty property.
	 */
	public void setDCounty(String value) {
		this.dCounty = value;
	}

	/**
	 * Gets the value of the dCompany property.
	 */
	public String getDCompany() {
		return dCompany;
	}

	/**
	 * Sets the value of the dCompany property.
	 */
	public void setDCompany(String value) {
		this.dCompany = value;
	}

	/**
	 * Gets the value of the dContact property.
	 */
	public String getDContact() {
		return dContact;
	}

	/**
	 * Sets the value of the dContact property.
	 */
	public void setDContact(String value) {
		this.dContact = value;
	}

	/**
	 * Gets the value of the dTel property.
	 */
	public String getDTel() {
		return dTel;
	}

	/**
	 * Sets the value of the dTel property.
	 */
	public void setDTel(String value) {
		this.dTel = value;
	}

	/**
	 * Gets the value of the dAddress property.
	 */
	public String getDAddress() {
		return dAddress;
	}

	/**
	 * Sets the value of the dAddress property.
	 */
	public void setDAddress(String value) {
		this.dAddress = value;
	}

	/**
	 * Gets the value of the dCountry property.
	 */
	public String getDCountry() {
		return dCountry;
	}

	/**
	 * Sets the value of the dCountry property.
	 */
	public void setDCountry(String value) {
		this.dCountry = value;
	}

	/**
	 * Gets the value of the dMobile property.
	 */
	public String getDMobile() {
		return dMobile;
	}

	/**
	 * Sets the value of the dMobile property.
	 */
	public void setDMobile(String value) {
		this.dMobile = value;
	}

	/**
	 * Gets the value of the dDeliverycode property.
	 */
	public String getDDeliverycode() {
		return dDeliverycode;
	}

	/**
	 * Sets the value of the dDeliverycode property.
	 */
	public void setDDeliverycode(String value) {
		this.dDeliverycode = value;
	}

	/**
	 * Gets the value of the parcelQuantity property.
	 */
	public Integer getParcelQuantity() {
		return parcelQuantity;
	}

	/**
	 * Sets the value of the parcelQuantity property.
	 */
	public void setParcelQuantity(Integer value) {
		this.parcelQuantity = value;
	}

	/**
	 * Gets the value of the cargoTotalWeight property.
	 */
	public BigDecimal getCargoTotalWeight() {
		return cargoTotalWeight;
	}

	/**
	 * Sets the value of the cargoTotalWeight property.
	 */
	public void setCargoTotalWeight(BigDecimal value) {
		this.cargoTotalWeight = value;
	}

	/**
	 * Gets the value of the sendstarttime property.
	 */
	public XMLGregorianCalendar getSendstarttime() {
		return sendstarttime;
	}

	/**
	 * Sets the value of the sendstarttime property.
	 */
	public void setSendstarttime(XMLGregorianCalendar value) {
		this.sendstarttime = value;
	}

	/**
	 * Gets the value of the custid property.
	 */
	public String getCustid() {
		return custid;
	}

	/**
	 * Sets the value of the custid property.
	 */
	public void setCustid(String value) {
		this.custid = value;
	}

	/**
	 * Gets the value of the isGenBillNo property.
	 */
	public Integer getIsGenBillNo() {
		return isGenBillNo;
	}

	/**
	 * Sets the value of the isGenBillNo property.
	 */
	public void setIsGenBillNo(Integer value) {
		this.isGenBillNo = value;
	}

	/**
	 * Gets the value of the jShippercode property.
	 */
	public String getJShippercode() {
		return jShippercode;
	}

	/**
	 * Sets the value of the jShippercode property.
	 */
	public void setJShippercode(String value) {
		this.jShippercode = value;
	}

	/**
	 * Gets the value of the jCountry property.
	 */
	public String getJCountry() {
		return jCountry;
	}

	/**
	 * Sets the value of the jCountry property.
	 */
	public void setJCountry(String value) {
		this.jCountry = value;
	}

	/**
	 * Gets the value of the isDocall property.
	 */
	public Integer getIsDocall() {
		return isDocall;
	}

	/**
	 * Sets the value of the isDocall property.
	 */
	public void setIsDocall(Integer value) {
		this.isDocall = value;
	}

	/**
	 * Gets the value of the jPostCode property.
	 */
	public String getJPostCode() {
		return jPostCode;
	}

	/**
	 * Sets the value of the jPostCode property.
	 */
	public void setJPostCode(String value) {
		this.jPostCode = value;
	}

	/**
	 * Gets the value of the cargoLenth property.
	 */
	public BigDecimal getCargoLenth() {
		return cargoLenth;
	}

	/**
	 * Sets the value of the cargoLenth property.
	 */
	public void setCargoLenth(BigDecimal value) {
		this.cargoLenth = value;
	}

	/**
	 * Gets the value of the cargoWidth property.
	 */
	public BigDecimal getCargoWidth() {
		return cargoWidth;
	}

	/**
	 * Sets the value of the cargoWidth property.
	 */
	public void setCargoWidth(BigDecimal value) {
		this.cargoWidth = value;
	}

	/**
	 * Gets the value of the cargoHeight property.
	 */
	public BigDecimal getCargoHeight() {
		return cargoHeight;
	}

	/**
	 * Sets the value of the cargoHeight property.
	 */
	public void setCargoHeight(BigDecimal value) {
		this.cargoHeight = value;
	}

	/**
	 * Gets the value of the dPostCode property.
	 */
	public String getDPostCode() {
		return dPostCode;
	}

	/**
	 * Sets the value of the dPostCode property.
	 */
	public void setDPostCode(String value) {
		this.dPostCode = value;
	}

	/**
	 * Gets the value of the dTaxNo property.
	 */
	public String getDTaxNo() {
		return dTaxNo;
	}

	/**
	 * Sets the value of the dTaxNo property.
	 */
	public void setDTaxNo(String value) {
		this.dTaxNo = value;
	}

	/**
	 * Gets the value of the needReturnTrackingNo property.
	 */
	public String getNeedReturnTrackingNo() {
		return needReturnTrackingNo;
	}

	/**
	 * Sets the value of the needReturnTrackingNo property.
	 */
	public void setNeedReturnTrackingNo(String value) {
		this.needReturnTrackingNo = value;
	}

	/**
	 * Gets the value of the orderSource property.
	 */
	public String getOrderSource() {
		return orderSource;
	}

	/**
	 * Sets the value of the orderSource property.
	 */
	public void setOrderSource(String value) {
		this.orderSource = value;
	}

	/**
	 * Gets the value of the dispatchSys property.
	 */
	public String getDispatchSys() {
		return dispatchSys;
	}

	/**
	 * Sets the value of the dispatchSys property.
	 */
	public void setDispatchSys(String value) {
		this.dispatchSys = value;
	}

	/**
	 * Gets the value of the oneselfPickupFlg property.
	 */
	public Integer getOneselfPickupFlg() {
		return oneselfPickupFlg;
	}

	/**
	 * Sets the value of the oneselfPickupFlg property.
	 */
	public void setOneselfPickupFlg(Integer value) {
		this.oneselfPickupFlg = value;
	}

	/**
	 * Gets the value of the goodsCode property.
	 */
	public String getGoodsCode() {
		return goodsCode;
	}

	/**
	 * Sets the value of the goodsCode property.
	 */
	public void setGoodsCode(String value) {
		this.goodsCode = value;
	}

	/**
	 * Gets the value of the template property.
	 */
	public String getTemplate() {
		return template;
	}

	/**
	 * Sets the value of the template property.
	 */
	public void setTemplate(String value) {
		this.template = value;
	}

	/**
	 * Gets the value of the tempRange property.
	 */
	public String getTempRange() {
		return tempRange;
	}

	/**
	 * Sets the value of the tempRange property.
	 */
	public void setTempRange(String value) {
		this.tempRange = value;
	}

	/**
	 * Gets the value of the orderName property.
	 */
	public String getOrderName() {
		return orderName;
	}

	/**
	 * Sets the value of the orderName property.
	 */
	public void setOrderName(String value) {
		this.orderName = value;
	}

	/**
	 * Gets the value of the volume property.
	 */
	public BigDecimal getVolume() {
		return volume;
	}

	/**
	 * Sets the value of the volume property.
	 */
	public void setVolume(BigDecimal value) {
		this.volume = value;
	}

	/**
	 * Gets the value of the paymentTool property.
	 */
	public String getPaymentTool() {
		return paymentTool;
	}

	/**
	 * Sets the value of the paymentTool property.
	 */
	public void setPaymentTool(String value) {
		this.paymentTool = value;
	}

	/**
	 * Gets the value of the paymentNumber property.
	 */
	public String getPaymentNumber() {
		return paymentNumber;
	}

	/**
	 * Sets the value of the paymentNumber property.
	 */
	public void setPaymentNumber(String value) {
		this.paymentNumber = value;
	}

	/**
	 * Gets the value of the orderCertType property.
	 */
	public String getOrderCertType() {
		return orderCertType;
	}

	/**
	 * Sets the value of the orderCertType property.
	 */
	public void setOrderCertType(String value) {
		this.orderCertType = value;
	}

	/**
	 * Gets the value of the orderCertNo property.
	 */
	public String getOrderCertNo() {
		return orderCertNo;
	}

	/**
	 * Sets the value of the orderCertNo property.
	 */
	public void setOrderCertNo(String value) {
		this.orderCertNo = value;
	}

	/**
	 * Gets the value of the customsBatchs property.
	 */
	public String getCustomsBatchs() {
		return customsBatchs;
	}

	/**
	 * Sets the value of the customsBatchs property.
	 */
	public void setCustomsBatchs(String value) {
		this.customsBatchs = value;
	}

	/**
	 * Gets the value of the taxPayType property.
	 */
	public String getTaxPayType() {
		return taxPayType;
	}

	/**
	 * Sets the value of the taxPayType property.
	 */
	public void setTaxPayType(String value) {
		this.taxPayType = value;
	}

	/**
	 * Gets the value of the specifications property.
	 */
	public String getSpecifications() {
		return specifications;
	}

	/**
	 * Sets the value of the specifications property.
	 */
	public void setSpecifications(String value) {
		this.specifications = value;
	}

	/**
	 * Gets the value of the taxSetAccounts property.
	 */
	public String getTaxSetAccounts() {
		return taxSetAccounts;
	}

	/**
	 * Sets the value of the taxSetAccounts property.
	 */
	public void setTaxSetAccounts(String value) {
		this.taxSetAccounts = value;
	}

	/**
	 * Gets the value of the declaredValue property.
	 */
	public BigDecimal getDeclaredValue() {
		return declaredValue;
	}

	/**
	 * Sets the value of the declaredValue property.
	 */
	public void setDeclaredValue(BigDecimal value) {
		this.declaredValue = value;
	}

	/**
	 * Gets the value of the declaredValueCurrency property.
	 */
	public String getDeclaredValueCurrency() {
		return declaredValueCurrency;
	}

	/**
	 * Sets the value of the declaredValueCurrency property.
	 */
	public void setDeclaredValueCurrency(String value) {
		this.declaredValueCurrency = value;
	}

	/**
	 * Gets the value of the originalNumber property.
	 */
	public String getOriginalNumber() {
		return originalNumber;
	}

	/**
	 * Sets the value of the originalNumber property.
	 */
	public void setOriginalNumber(String value) {
		this.originalNumber = value;
	}

	/**
	 * Gets the value of the inProcessWaybillNo property.
	 */
	public String getInProcessWaybillNo() {
		return inProcessWaybillNo;
	}

	/**
	 * Sets the value of the inProcessWaybillNo property.
	 */
	public void setInProcessWaybillNo(String value) {
		this.inProcessWaybillNo = value;
	}

}
