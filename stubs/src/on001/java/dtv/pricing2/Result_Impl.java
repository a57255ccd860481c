// Host stand-in: the outcome of a pricing run as a list of applications.
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Result_Impl<I, D> implements Result<I, D> {
  private final List<ResultApplication<I, D>> results_ = new ArrayList<>();

  public void addResult(ResultApplication<I, D> argResult) {
    results_.add(argResult);
  }

  @Override
  public Collection<ResultApplication<I, D>> getDealResults() {
    return results_;
  }

  @Override
  public BigDecimal getTotalDiscountBrokered() {
    BigDecimal total = BigDecimal.ZERO;
    for (ResultApplication<I, D> r : results_) {
      for (ResultAppPredication<I, D> c : r.getCauses()) {
        total = total.add(c.getAmountBrokered());
      }
    }
    return total;
  }
}
