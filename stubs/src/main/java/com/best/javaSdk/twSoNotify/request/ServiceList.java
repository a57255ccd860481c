// Host stand-in: ServiceList, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

import java.util.List;

public class ServiceList {
  public ServiceList() {}
  private List<Service> service_;
  public void setService(List<Service> list) { service_ = list; }
}
