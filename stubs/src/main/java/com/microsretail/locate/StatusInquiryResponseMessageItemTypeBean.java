// Host stand-in: StatusInquiryResponseMessageItemTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class StatusInquiryResponseMessageItemTypeBean {
  public StatusInquiryResponseMessageItemTypeBean() {}
  private String fulfillingLocationCd_;
  private TaxesTypeBean taxes_;
  private int unitPrice_;
  private int itemQty_;
  private int taxAmount_;
  private String itemStatus_;
  private String itemId_;
  private boolean lineNo_;
  private Object shippingAgent_;
  private Object trackingNumber_;
  private Object orderLineCustomizationCharge_;
  private Object orderLineExtendedFreight_;
  private String orderLineGiftWrap_;
  private Object itemEanCd_;
  private Object itemUpcCd_;
  private Object orderLineMessage_;
  private String orderLineShipAlone_;
  private Object orderLineShipWeight_;
  public String getFulfillingLocationCd() { return fulfillingLocationCd_; }
  public TaxesTypeBean getTaxes() { return taxes_; }
  public int getUnitPrice() { return unitPrice_; }
  public int getItemQty() { return itemQty_; }
  public int getTaxAmount() { return taxAmount_; }
  public String getItemStatus() { return itemStatus_; }
  public String getItemId() { return itemId_; }
  public boolean getLineNo() { return lineNo_; }
  public Object getShippingAgent() { return shippingAgent_; }
  public Object getTrackingNumber() { return trackingNumber_; }
  public Object getOrderLineCustomizationCharge() { return orderLineCustomizationCharge_; }
  public Object getOrderLineExtendedFreight() { return orderLineExtendedFreight_; }
  public String getOrderLineGiftWrap() { return orderLineGiftWrap_; }
  public Object getItemEanCd() { return itemEanCd_; }
  public Object getItemUpcCd() { return itemUpcCd_; }
  public Object getOrderLineMessage() { return orderLineMessage_; }
  public String getOrderLineShipAlone() { return orderLineShipAlone_; }
  public Object getOrderLineShipWeight() { return orderLineShipWeight_; }
}
