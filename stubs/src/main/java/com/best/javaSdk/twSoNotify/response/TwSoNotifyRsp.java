// Replacement SDK: the BEST Express SDK's reply to a sales order notice: result, error code and description.
package com.best.javaSdk.twSoNotify.response;

public class TwSoNotifyRsp {
  private boolean result;
  private String errorCode;
  private String errorDescription;

  public boolean getResult() { return result; }
  public void setResult(boolean arg) { result = arg; }
  public String getErrorCode() { return errorCode; }
  public void setErrorCode(String arg) { errorCode = arg; }
  public String getErrorDescription() { return errorDescription; }
  public void setErrorDescription(String arg) { errorDescription = arg; }
}
