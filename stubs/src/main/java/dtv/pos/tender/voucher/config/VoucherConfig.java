// Host stand-in: VoucherConfig, one voucher type's configuration (see VoucherConfigHelper).
package dtv.pos.tender.voucher.config;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import posshell.Settings;

public class VoucherConfig {
  private final String type_;

  public VoucherConfig(String argType) {
    type_ = argType;
  }

  public ActivityConfig getActivityConfig(VoucherActivityCodeType argActivity) {
    return new ActivityConfig(Settings.get("voucher." + type_ + "." + argActivity, ""));
  }

  public int getNumberOfDaysToExpire() { return Integer.parseInt(Settings.get("voucher." + type_ + ".daysToExpire", "0")); }
  public boolean getAutoGenerateSerial() { return Boolean.parseBoolean(Settings.get("voucher." + type_ + ".autoSerial", "false")); }
  public IFormattable getDescription() {
    return FormattableFactory.getInstance().getLiteral(Settings.get("voucher." + type_ + ".description", type_));
  }
}
