// Replacement SDK: the BEST Express SDK's service of a sales order notice.
package com.best.javaSdk.twSoNotify.request;

public class Service {
  private String serviceDefinitionCode;
  private String remark;

  public void setServiceDefinitionCode(String arg) { serviceDefinitionCode = arg; }
  public void setRemark(String arg) { remark = arg; }
}
