// Replacement SDK: the Taobao TOP SDK's reply to a consignment: its code and message.
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

public class OmniorderStoreSdtconsignResponse extends TaobaoResponse {
  private String errCode;
  private String message;

  public String getErrCode() { return errCode; }
  public void setErrCode(String arg) { errCode = arg; }
  public String getMessage() { return message; }
  public void setMessage(String arg) { message = arg; }
}
