// Replacement SDK: the BEST Express SDK's waybill request (TMS_WAYBILL_APPLY).
package com.best.javaSdk.tmsWaybillApply.request;

import com.best.javaSdk.BaseRequest;
import com.best.javaSdk.tmsWaybillApply.response.TmsWaybillApplyRsp;

public class TmsWaybillApplyReq implements BaseRequest<TmsWaybillApplyRsp> {
  private String customerCode;
  private String projectCode;
  private String requestID;
  private String siteFlag;
  private Orders orders;

  public void setCustomerCode(String arg) { customerCode = arg; }
  public void setProjectCode(String arg) { projectCode = arg; }
  public String getRequestID() { return requestID; }
  public void setRequestID(String arg) { requestID = arg; }
  public void setSiteFlag(String arg) { siteFlag = arg; }
  public Orders getOrders() { return orders; }
  public void setOrders(Orders arg) { orders = arg; }

  @Override
  public String obtainServiceType() { return "TMS_WAYBILL_APPLY"; }

  @Override
  public Class<TmsWaybillApplyRsp> obtainResponseClass() { return TmsWaybillApplyRsp.class; }
}
