// Host stand-in: CommonHelper, declared as the project's code uses it.
package dtv.pos.common;

import dtv.util.IKeyedValue;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class CommonHelper {
  public CommonHelper() {}
  public static CommonHelper getInstance() { return null; }
  public BigDecimal roundCurrency(BigDecimal bigDecimal) { return null; }
  public Map<String, Object> makeParamMap(Collection<IKeyedValue<String, ?>> collection, Map<String, Object> map) { return null; }
}
