// Host stand-in: ActivityConfig, what a voucher type allows for one activity (see VoucherConfigHelper).
package dtv.pos.tender.voucher.config;

import java.util.Arrays;
import java.util.List;

public class ActivityConfig {
  private final List<String> flags_;

  public ActivityConfig(String argFlags) {
    flags_ = Arrays.asList(argFlags.trim().split("\\s*,\\s*"));
  }

  public boolean getMultipleAllowed() { return flags_.contains("multipleAllowed"); }
  public boolean getValidateLocalBalance() { return flags_.contains("validateLocalBalance"); }
  public boolean getRequireInputEvent() { return flags_.contains("requireInputEvent"); }
  public Object getTenderId() {
    return flags_.stream().filter(f -> f.startsWith("tenderId=")).map(f -> f.substring(9)).findFirst().orElse(null);
  }
  public Object getSourceDescription() { return null; }
  public boolean containsItemId(String arg, boolean arg2) { return false; }
}
