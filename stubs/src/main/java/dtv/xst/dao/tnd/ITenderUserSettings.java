// Host stand-in: ITenderUserSettings, declared as the project's code uses it.
package dtv.xst.dao.tnd;

import java.math.BigDecimal;

public interface ITenderUserSettings {
  BigDecimal getOverTenderLimit();
}
