// Host stand-in: Orders, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.request;

import java.util.List;

public class Orders {
  public Orders() {}
  public void setOrder(List<Order> list) {}
  public Order getOrder() { return null; }
}
