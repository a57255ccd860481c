// Replacement SDK: the BEST Express SDK's waybill: number, destination, sorting and site data.
package com.best.javaSdk.tmsWaybillApply.response;

public class Waybill {
  private String mailNo;
  private String billProvideSiteCode;
  private String billProvideSiteName;
  private String customerCode;
  private String customerOrderCode;
  private String markDestination;
  private String note;
  private String pkgCode;
  private String sortingCode;
  private String sortingSiteCode;
  private String sortingSiteName;

  public String getMailNo() { return mailNo; }
  public void setMailNo(String arg) { mailNo = arg; }
  public String getBillProvideSiteCode() { return billProvideSiteCode; }
  public void setBillProvideSiteCode(String arg) { billProvideSiteCode = arg; }
  public String getBillProvideSiteName() { return billProvideSiteName; }
  public void setBillProvideSiteName(String arg) { billProvideSiteName = arg; }
  public String getCustomerCode() { return customerCode; }
  public void setCustomerCode(String arg) { customerCode = arg; }
  public String getCustomerOrderCode() { return customerOrderCode; }
  public void setCustomerOrderCode(String arg) { customerOrderCode = arg; }
  public String getMarkDestination() { return markDestination; }
  public void setMarkDestination(String arg) { markDestination = arg; }
  public String getNote() { return note; }
  public void setNote(String arg) { note = arg; }
  public String getPkgCode() { return pkgCode; }
  public void setPkgCode(String arg) { pkgCode = arg; }
  public String getSortingCode() { return sortingCode; }
  public void setSortingCode(String arg) { sortingCode = arg; }
  public String getSortingSiteCode() { return sortingSiteCode; }
  public void setSortingSiteCode(String arg) { sortingSiteCode = arg; }
  public String getSortingSiteName() { return sortingSiteName; }
  public void setSortingSiteName(String arg) { sortingSiteName = arg; }
}
