// Host stand-in: CommonHelper, declared as the project's code uses it.
package dtv.pos.common;

import dtv.util.IKeyedValue;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class CommonHelper {
  public CommonHelper() {}
  private static final CommonHelper INSTANCE = new CommonHelper();
  public static CommonHelper getInstance() { return INSTANCE; }
  /** Rounded to the local currency's two decimals, half up. */
  public BigDecimal roundCurrency(BigDecimal bigDecimal) { return bigDecimal == null ? null : bigDecimal.setScale(2, java.math.RoundingMode.HALF_UP); }
  public Map<String, Object> makeParamMap(Collection<IKeyedValue<String, ?>> collection, Map<String, Object> map) { return null; }
}
