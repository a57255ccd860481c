// Host stand-in: OmniorderStoreSdtconsignRequest, declared as the project's code uses it.
package com.taobao.api.request;

public class OmniorderStoreSdtconsignRequest {
  public OmniorderStoreSdtconsignRequest() {}
  private String packageId_;
  private Object textParams_;
  public void setPackageId(String arg) { packageId_ = arg; }
  public Object getTextParams() { return textParams_; }
}
