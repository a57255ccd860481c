// Host stand-in: VoucherConfig, declared as the project's code uses it.
package dtv.pos.tender.voucher.config;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.VoucherActivityCodeType;

public class VoucherConfig {
  public VoucherConfig() {}
  private int numberOfDaysToExpire_;
  private boolean autoGenerateSerial_;
  private IFormattable description_;
  public ActivityConfig getActivityConfig(VoucherActivityCodeType voucherActivityCodeType) { return null; }
  public int getNumberOfDaysToExpire() { return numberOfDaysToExpire_; }
  public boolean getAutoGenerateSerial() { return autoGenerateSerial_; }
  public IFormattable getDescription() { return description_; }
}
