// Host stand-in: OmniorderStoreGetconsignmailcodeResponse, declared as the project's code uses it.
package com.taobao.api.response;

public class OmniorderStoreGetconsignmailcodeResponse {
  public OmniorderStoreGetconsignmailcodeResponse() {}
  private Object body_;
  private OmniorderStoreSdtconsignResponse result_;
  private String errorCode_;
  private String msg_;
  private String subCode_;
  private String subMsg_;
  public Object getBody() { return body_; }
  public OmniorderStoreSdtconsignResponse getResult() { return result_; }
  public String getErrorCode() { return errorCode_; }
  public String getMsg() { return msg_; }
  public String getSubCode() { return subCode_; }
  public String getSubMsg() { return subMsg_; }
}
