// Replacement SDK: the BEST Express SDK's service list of a sales order notice.
package com.best.javaSdk.twSoNotify.request;

import java.util.List;

public class ServiceList {
  private List<Service> service;

  public void setService(List<Service> arg) { service = arg; }
}
