// Replacement SDK: the BEST Express SDK's waybill reply: result, errors, waybills.
package com.best.javaSdk.tmsWaybillApply.response;

public class TmsWaybillApplyRsp {
  private boolean result;
  private Errors errors;
  private Waybills waybills;

  public boolean getResult() { return result; }
  public void setResult(boolean arg) { result = arg; }
  public Errors getErrors() { return errors; }
  public void setErrors(Errors arg) { errors = arg; }
  public Waybills getWaybills() { return waybills; }
  public void setWaybills(Waybills arg) { waybills = arg; }
}
