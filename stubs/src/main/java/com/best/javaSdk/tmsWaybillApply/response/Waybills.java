// Replacement SDK: the BEST Express SDK's waybill list of a reply.
package com.best.javaSdk.tmsWaybillApply.response;

import java.util.List;

public class Waybills {
  private List<Waybill> waybill;

  public List<Waybill> getWaybill() { return waybill; }
  public void setWaybill(List<Waybill> arg) { waybill = arg; }
}
