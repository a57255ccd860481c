// Host stand-in: ITenderUserSettings, declared as the project's code uses it.
package dtv.xst.dao.tnd;

import java.math.BigDecimal;

public interface ITenderUserSettings {
  BigDecimal getOverTenderLimit();
  void setOverTenderLimit(BigDecimal arg);
  /** The tender usage these settings are for (SALE, ...); none: any usage. */
  String getUsageCode();
  void setUsageCode(String arg);
}
