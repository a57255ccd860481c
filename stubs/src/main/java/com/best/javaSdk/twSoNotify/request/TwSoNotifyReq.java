// Host stand-in: TwSoNotifyReq, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

public class TwSoNotifyReq {
  public TwSoNotifyReq() {}
  private String projectCode_;
  private String operationFlag_;
  private String customerCode_;
  private String productCode_;
  private String transportMode_;
  private String logisticsCode_;
  private String orderDescription_;
  private String tradeMark_;
  private Sender sender_;
  private Receiver receiver_;
  private ServiceList serviceList_;
  private String actionType_;
  private String operationTypeCode_;
  private String extOrderType_;
  private String orderSource_;
  private String priorityCode_;
  private String remark_;
  private boolean udfFlag_;
  private ItemList itemList_;
  private String shippingOrderNo_;
  private Object orderCode_;
  private Object extTradeId_;
  private Object orderTime_;
  private Object paymentTime_;
  private Object shipmentTime_;
  private Object shipmentFinishTime_;
  private Object deliveryTime_;
  private Object sellerName_;
  public void setProjectCode(String arg) { projectCode_ = arg; }
  public void setOperationFlag(String arg) { operationFlag_ = arg; }
  public void setCustomerCode(String arg) { customerCode_ = arg; }
  public void setProductCode(String arg) { productCode_ = arg; }
  public void setTransportMode(String arg) { transportMode_ = arg; }
  public void setLogisticsCode(String arg) { logisticsCode_ = arg; }
  public void setOrderDescription(String arg) { orderDescription_ = arg; }
  public void setTradeMark(String arg) { tradeMark_ = arg; }
  public void setSender(Sender sender) { sender_ = sender; }
  public void setReceiver(Receiver receiver) { receiver_ = receiver; }
  public void setServiceList(ServiceList serviceList) { serviceList_ = serviceList; }
  public void setActionType(String arg) { actionType_ = arg; }
  public void setOperationTypeCode(String arg) { operationTypeCode_ = arg; }
  public void setExtOrderType(String arg) { extOrderType_ = arg; }
  public void setOrderSource(String arg) { orderSource_ = arg; }
  public void setPriorityCode(String arg) { priorityCode_ = arg; }
  public void setRemark(String arg) { remark_ = arg; }
  public void setUdfFlag(boolean arg) { udfFlag_ = arg; }
  public void setItemList(ItemList itemList) { itemList_ = itemList; }
  public void setShippingOrderNo(String arg) { shippingOrderNo_ = arg; }
  public void setOrderCode(Object arg) { orderCode_ = arg; }
  public void setExtTradeId(Object arg) { extTradeId_ = arg; }
  public void setOrderTime(Object arg) { orderTime_ = arg; }
  public void setPaymentTime(Object arg) { paymentTime_ = arg; }
  public void setShipmentTime(Object arg) { shipmentTime_ = arg; }
  public void setShipmentFinishTime(Object arg) { shipmentFinishTime_ = arg; }
  public void setDeliveryTime(Object arg) { deliveryTime_ = arg; }
  public void setSellerName(Object arg) { sellerName_ = arg; }
}
