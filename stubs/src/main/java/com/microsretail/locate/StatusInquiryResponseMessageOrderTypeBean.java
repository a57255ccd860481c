// Host stand-in: StatusInquiryResponseMessageOrderTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class StatusInquiryResponseMessageOrderTypeBean {
  public StatusInquiryResponseMessageOrderTypeBean() {}
  private boolean requestId_;
  private Object orderAdditionalFreightCharges_;
  private Object orderAdditionalCharges_;
  private Object freightTax_;
  private String shipComplete_;
  private Object orderMessage_;
  private Object giftMessage_;
  private String underReview_;
  private Object items_;
  private double balanceDue_;
  private String orderStatus_;
  public boolean getRequestId() { return requestId_; }
  public Object getOrderAdditionalFreightCharges() { return orderAdditionalFreightCharges_; }
  public Object getOrderAdditionalCharges() { return orderAdditionalCharges_; }
  public Object getFreightTax() { return freightTax_; }
  public String getShipComplete() { return shipComplete_; }
  public Object getOrderMessage() { return orderMessage_; }
  public Object getGiftMessage() { return giftMessage_; }
  public String getUnderReview() { return underReview_; }
  public Object getItems() { return items_; }
  public double getBalanceDue() { return balanceDue_; }
  public String getOrderStatus() { return orderStatus_; }
}
