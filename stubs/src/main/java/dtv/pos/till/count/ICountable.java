// Host stand-in: ICountable, declared as the project's code uses it.
package dtv.pos.till.count;

import java.math.BigDecimal;

public interface ICountable {
  void setTotalCount(Integer integer);
  void setTotalValue(BigDecimal bigDecimal);
  boolean isEmpty();
}
