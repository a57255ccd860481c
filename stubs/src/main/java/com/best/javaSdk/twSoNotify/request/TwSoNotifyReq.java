// Replacement SDK: the BEST Express SDK's sales order notice (TW_SO_NOTIFY).
package com.best.javaSdk.twSoNotify.request;

import com.best.javaSdk.BaseRequest;
import com.best.javaSdk.twSoNotify.response.TwSoNotifyRsp;

public class TwSoNotifyReq implements BaseRequest<TwSoNotifyRsp> {
  private String projectCode;
  private String operationFlag;
  private String customerCode;
  private String productCode;
  private String transportMode;
  private String logisticsCode;
  private String orderDescription;
  private String tradeMark;
  private String shippingOrderNo;
  private String orderCode;
  private String extTradeId;
  private String actionType;
  private String operationTypeCode;
  private String extOrderType;
  private String orderSource;
  private String orderTime;
  private String paymentTime;
  private String sellerName;
  private String priorityCode;
  private String remark;
  private String shipmentTime;
  private String shipmentFinishTime;
  private String deliveryTime;
  private boolean udfFlag;
  private Sender sender;
  private Receiver receiver;
  private ServiceList serviceList;
  private ItemList itemList;

  public void setProjectCode(String arg) { projectCode = arg; }
  public void setOperationFlag(String arg) { operationFlag = arg; }
  public void setCustomerCode(String arg) { customerCode = arg; }
  public void setProductCode(String arg) { productCode = arg; }
  public void setTransportMode(String arg) { transportMode = arg; }
  public void setLogisticsCode(String arg) { logisticsCode = arg; }
  public void setOrderDescription(String arg) { orderDescription = arg; }
  public void setTradeMark(String arg) { tradeMark = arg; }
  public void setShippingOrderNo(String arg) { shippingOrderNo = arg; }
  public void setOrderCode(String arg) { orderCode = arg; }
  public void setExtTradeId(String arg) { extTradeId = arg; }
  public void setActionType(String arg) { actionType = arg; }
  public void setOperationTypeCode(String arg) { operationTypeCode = arg; }
  public void setExtOrderType(String arg) { extOrderType = arg; }
  public void setOrderSource(String arg) { orderSource = arg; }
  public void setOrderTime(String arg) { orderTime = arg; }
  public void setPaymentTime(String arg) { paymentTime = arg; }
  public void setSellerName(String arg) { sellerName = arg; }
  public void setPriorityCode(String arg) { priorityCode = arg; }
  public void setRemark(String arg) { remark = arg; }
  public void setShipmentTime(String arg) { shipmentTime = arg; }
  public void setShipmentFinishTime(String arg) { shipmentFinishTime = arg; }
  public void setDeliveryTime(String arg) { deliveryTime = arg; }
  public void setUdfFlag(boolean arg) { udfFlag = arg; }
  public void setSender(Sender arg) { sender = arg; }
  public void setReceiver(Receiver arg) { receiver = arg; }
  public void setServiceList(ServiceList arg) { serviceList = arg; }
  public void setItemList(ItemList arg) { itemList = arg; }

  @Override
  public String obtainServiceType() { return "TW_SO_NOTIFY"; }

  @Override
  public Class<TwSoNotifyRsp> obtainResponseClass() { return TwSoNotifyRsp.class; }
}
