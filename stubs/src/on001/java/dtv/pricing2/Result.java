// Host stand-in: the outcome of a pricing run: the deal applications chosen.
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.Collection;

public interface Result<I, D> {
  Collection<ResultApplication<I, D>> getDealResults();

  /** The sum of the amounts brokered to the lines by all applications. */
  BigDecimal getTotalDiscountBrokered();
}
