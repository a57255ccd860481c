// Host stand-in: VoucherId, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.data2.access.AbstractObjectId;

public class VoucherId extends AbstractObjectId {
  public VoucherId() {}
  private String serialNumber_;
  private String voucherTypeCode_;
  public String getSerialNumber() { return serialNumber_; }
  public void setSerialNumber(String arg) { serialNumber_ = arg; }
  public void setVoucherTypeCode(String arg) { voucherTypeCode_ = arg; }
  public String getVoucherTypeCode() { return voucherTypeCode_; }
}
