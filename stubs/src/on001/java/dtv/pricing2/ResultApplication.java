// Host stand-in: one application of a deal: the deal, the lines it took (causes) and the amount on no line.
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.Collection;

public interface ResultApplication<I, D> {
  PricingDeal<D> getDeal();

  Collection<ResultAppPredication<I, D>> getCauses();

  BigDecimal getTransactionAmount();
}
