// Host stand-in: VoucherId, declared as the project's code uses it.
package dtv.xst.dao.ttr;

public class VoucherId {
  public VoucherId() {}
  private String serialNumber_;
  private long organizationId_;
  private String voucherTypeCode_;
  public String getSerialNumber() { return serialNumber_; }
  public void setOrganizationId(long arg) { organizationId_ = arg; }
  public void setSerialNumber(String arg) { serialNumber_ = arg; }
  public void setVoucherTypeCode(String arg) { voucherTypeCode_ = arg; }
}
