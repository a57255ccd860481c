// Replacement SDK: the Taobao TOP SDK's reply to a mail number request: a result with its code and data.
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

public class OmniorderStoreGetconsignmailcodeResponse extends TaobaoResponse {
  private Result result;

  public Result getResult() { return result; }
  public void setResult(Result arg) { result = arg; }

  public static class Result {
    private String errCode;
    private String errMsg;
    private MailCodeData data;
    public String getErrCode() { return errCode; }
    public void setErrCode(String arg) { errCode = arg; }
    public String getErrMsg() { return errMsg; }
    public void setErrMsg(String arg) { errMsg = arg; }
    public MailCodeData getData() { return data; }
    public void setData(MailCodeData arg) { data = arg; }
  }

  public static class MailCodeData {
    private String mailNo;
    private String packageId;
    private String printData;
    public String getMailNo() { return mailNo; }
    public void setMailNo(String arg) { mailNo = arg; }
    public String getPackageId() { return packageId; }
    public void setPackageId(String arg) { packageId = arg; }
    public String getPrintData() { return printData; }
    public void setPrintData(String arg) { printData = arg; }
  }
}
