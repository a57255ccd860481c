// Host stand-in: ICountable, one counted entry (a count and a value) of a till count item.
package dtv.pos.till.count;

import java.math.BigDecimal;

public interface ICountable {
  void setTotalCount(Integer integer);
  void setTotalValue(BigDecimal bigDecimal);
  Integer getTotalCount();
  BigDecimal getTotalValue();
  boolean isEmpty();
}
