// Replacement SDK: the BEST Express SDK's order list of a waybill request.
package com.best.javaSdk.tmsWaybillApply.request;

import java.util.List;

public class Orders {
  private List<Order> order;

  public List<Order> getOrder() { return order; }
  public void setOrder(List<Order> arg) { order = arg; }
}
