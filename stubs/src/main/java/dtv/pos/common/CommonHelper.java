// Host stand-in: CommonHelper, small helpers of the register.
package dtv.pos.common;

import dtv.util.IKeyedValue;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CommonHelper {
  private static final CommonHelper INSTANCE = new CommonHelper();

  public CommonHelper() {}
  public static CommonHelper getInstance() { return INSTANCE; }
  /** Rounded to the local currency's two decimals, half up. */
  public BigDecimal roundCurrency(BigDecimal bigDecimal) { return bigDecimal == null ? null : bigDecimal.setScale(2, java.math.RoundingMode.HALF_UP); }

  /** The query parameters: those given, and "arg" + the field name for each field (e.g. IDCode to argIDCode). */
  public Map<String, Object> makeParamMap(Collection<IKeyedValue<String, ?>> collection, Map<String, Object> map) {
    Map<String, Object> params = new HashMap<>(map);
    for (IKeyedValue<String, ?> f : collection) {
      params.put("arg" + Character.toUpperCase(f.getKey().charAt(0)) + f.getKey().substring(1), f.getValue());
    }
    return params;
  }
}
