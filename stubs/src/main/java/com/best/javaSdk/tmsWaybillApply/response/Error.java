// Replacement SDK: the BEST Express SDK's error of a reply: code and description.
package com.best.javaSdk.tmsWaybillApply.response;

public class Error {
  private String errorCode;
  private String errorDescription;

  public String getErrorCode() { return errorCode; }
  public void setErrorCode(String arg) { errorCode = arg; }
  public String getErrorDescription() { return errorDescription; }
  public void setErrorDescription(String arg) { errorDescription = arg; }
}
