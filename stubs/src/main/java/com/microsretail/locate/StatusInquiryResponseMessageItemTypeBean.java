// Host stand-in: StatusInquiryResponseMessageItemTypeBean, one item (order line) of a status inquiry answer.
package com.microsretail.locate;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInquiryResponseMessageItemType")
public class StatusInquiryResponseMessageItemTypeBean {
  private int lineNo;
  private String itemId;
  private int itemQty;
  private String itemStatus;
  private String fulfillingLocationCd;
  private double unitPrice;
  private double taxAmount;
  private TaxesTypeBean taxes;
  private String shippingAgent;
  private String trackingNumber;
  private BigDecimal orderLineCustomizationCharge;
  private BigDecimal orderLineExtendedFreight;
  private String orderLineGiftWrap;
  private String itemEanCd;
  private String itemUpcCd;
  private String orderLineMessage;
  private String orderLineShipAlone;
  private BigDecimal orderLineShipWeight;

  public StatusInquiryResponseMessageItemTypeBean() {}
  public int getLineNo() { return lineNo; }
  public void setLineNo(int arg) { lineNo = arg; }
  public String getItemId() { return itemId; }
  public void setItemId(String arg) { itemId = arg; }
  public int getItemQty() { return itemQty; }
  public void setItemQty(int arg) { itemQty = arg; }
  public String getItemStatus() { return itemStatus; }
  public void setItemStatus(String arg) { itemStatus = arg; }
  public String getFulfillingLocationCd() { return fulfillingLocationCd; }
  public void setFulfillingLocationCd(String arg) { fulfillingLocationCd = arg; }
  public double getUnitPrice() { return unitPrice; }
  public void setUnitPrice(double arg) { unitPrice = arg; }
  public double getTaxAmount() { return taxAmount; }
  public void setTaxAmount(double arg) { taxAmount = arg; }
  public TaxesTypeBean getTaxes() { return taxes; }
  public void setTaxes(TaxesTypeBean arg) { taxes = arg; }
  public String getShippingAgent() { return shippingAgent; }
  public void setShippingAgent(String arg) { shippingAgent = arg; }
  public String getTrackingNumber() { return trackingNumber; }
  public void setTrackingNumber(String arg) { trackingNumber = arg; }
  public BigDecimal getOrderLineCustomizationCharge() { return orderLineCustomizationCharge; }
  public BigDecimal getOrderLineExtendedFreight() { return orderLineExtendedFreight; }
  public String getOrderLineGiftWrap() { return orderLineGiftWrap; }
  public String getItemEanCd() { return itemEanCd; }
  public String getItemUpcCd() { return itemUpcCd; }
  public String getOrderLineMessage() { return orderLineMessage; }
  public String getOrderLineShipAlone() { return orderLineShipAlone; }
  public BigDecimal getOrderLineShipWeight() { return orderLineShipWeight; }
}
