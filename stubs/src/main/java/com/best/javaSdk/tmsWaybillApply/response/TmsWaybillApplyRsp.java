// Host stand-in: TmsWaybillApplyRsp, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.response;

public class TmsWaybillApplyRsp {
  public TmsWaybillApplyRsp() {}
  private Object waybills_;
  private boolean result_;
  private Errors errors_;
  public Object getWaybills() { return waybills_; }
  public boolean getResult() { return result_; }
  public void setErrors(Errors errors) { errors_ = errors; }
  public Errors getErrors() { return errors_; }
  public void setResult(boolean arg) { result_ = arg; }
}
