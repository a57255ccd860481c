// Host stand-in: Waybill, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.response;

public class Waybill {
  public Waybill() {}
  private String mailNo_;
  private String billProvideSiteCode_;
  private String billProvideSiteName_;
  private String customerCode_;
  private String customerOrderCode_;
  private String markDestination_;
  private String note_;
  private String pkgCode_;
  private String sortingCode_;
  private String sortingSiteCode_;
  private String sortingSiteName_;
  public String getMailNo() { return mailNo_; }
  public String getBillProvideSiteCode() { return billProvideSiteCode_; }
  public String getBillProvideSiteName() { return billProvideSiteName_; }
  public String getCustomerCode() { return customerCode_; }
  public String getCustomerOrderCode() { return customerOrderCode_; }
  public String getMarkDestination() { return markDestination_; }
  public String getNote() { return note_; }
  public String getPkgCode() { return pkgCode_; }
  public String getSortingCode() { return sortingCode_; }
  public String getSortingSiteCode() { return sortingSiteCode_; }
  public String getSortingSiteName() { return sortingSiteName_; }
}
