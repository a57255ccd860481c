// Host stand-in: StatusInquiryResponseMessageOrderTypeBean, one order of a status inquiry answer with its items.
package com.microsretail.locate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInquiryResponseMessageOrderType")
public class StatusInquiryResponseMessageOrderTypeBean {
  private String requestId;
  private String orderStatus;
  private double balanceDue;
  private BigDecimal orderAdditionalFreightCharges;
  private BigDecimal orderAdditionalCharges;
  private BigDecimal freightTax;
  private String shipComplete;
  private String orderMessage;
  private String giftMessage;
  private String underReview;
  private Items items = new Items();

  public StatusInquiryResponseMessageOrderTypeBean() {}
  public String getRequestId() { return requestId; }
  public void setRequestId(String arg) { requestId = arg; }
  public String getOrderStatus() { return orderStatus; }
  public void setOrderStatus(String arg) { orderStatus = arg; }
  public double getBalanceDue() { return balanceDue; }
  public void setBalanceDue(double arg) { balanceDue = arg; }
  public BigDecimal getOrderAdditionalFreightCharges() { return orderAdditionalFreightCharges; }
  public BigDecimal getOrderAdditionalCharges() { return orderAdditionalCharges; }
  public BigDecimal getFreightTax() { return freightTax; }
  public String getShipComplete() { return shipComplete; }
  public String getOrderMessage() { return orderMessage; }
  public String getGiftMessage() { return giftMessage; }
  public String getUnderReview() { return underReview; }
  public Items getItems() { return items; }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusInquiryResponseItems")
  public static class Items {
    private List<StatusInquiryResponseMessageItemTypeBean> item = new ArrayList<>();
    public List<StatusInquiryResponseMessageItemTypeBean> getItems() { return item; }
  }
}
