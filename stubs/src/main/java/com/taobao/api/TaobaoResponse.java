// Replacement SDK: the Taobao TOP SDK's response base: the TOP error fields and the reply text.
package com.taobao.api;

public abstract class TaobaoResponse {
  private String errorCode;
  private String msg;
  private String subCode;
  private String subMsg;
  private String body;

  public String getErrorCode() { return errorCode; }
  public void setErrorCode(String arg) { errorCode = arg; }
  public String getMsg() { return msg; }
  public void setMsg(String arg) { msg = arg; }
  public String getSubCode() { return subCode; }
  public void setSubCode(String arg) { subCode = arg; }
  public String getSubMsg() { return subMsg; }
  public void setSubMsg(String arg) { subMsg = arg; }
  public String getBody() { return body; }
  public void setBody(String arg) { body = arg; }

  public boolean isSuccess() {
    return errorCode == null && subCode == null;
  }
}
