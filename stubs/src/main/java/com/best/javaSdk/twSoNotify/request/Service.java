// Host stand-in: Service, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

public class Service {
  public Service() {}
  private String serviceDefinitionCode_;
  private String remark_;
  public void setServiceDefinitionCode(String arg) { serviceDefinitionCode_ = arg; }
  public void setRemark(String arg) { remark_ = arg; }
}
