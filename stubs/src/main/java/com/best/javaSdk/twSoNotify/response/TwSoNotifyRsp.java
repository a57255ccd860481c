// Host stand-in: TwSoNotifyRsp, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.response;

public class TwSoNotifyRsp {
  public TwSoNotifyRsp() {}
  private boolean result_;
  private Object errorCode_;
  private Object errorDescription_;
  public boolean getResult() { return result_; }
  public Object getErrorCode() { return errorCode_; }
  public Object getErrorDescription() { return errorDescription_; }
}
