// Host stand-in: OmniorderStoreSdtconsignResponse, declared as the project's code uses it.
package com.taobao.api.response;

public class OmniorderStoreSdtconsignResponse {
  public OmniorderStoreSdtconsignResponse() {}
  private String errCode_;
  private Object body_;
  private String msg_;
  private String message_;
  private String subMsg_;
  public String getErrCode() { return errCode_; }
  public Object getBody() { return body_; }
  public String getMsg() { return msg_; }
  public String getMessage() { return message_; }
  public String getSubMsg() { return subMsg_; }
  public <T> T getData() { return null; }
}
