// Host stand-in: Error, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.response;

public class Error extends RuntimeException {
  public Error() {}
  public void setErrorCode(Object arg) {}
  public void setErrorDescription(Object arg) {}
}
