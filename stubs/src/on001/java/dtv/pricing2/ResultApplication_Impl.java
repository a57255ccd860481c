// Host stand-in: one application of a deal, as the engine builds it.
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResultApplication_Impl<I, D> implements ResultApplication<I, D> {
  private PricingDeal<D> deal_;
  private final List<ResultAppPredication<I, D>> causes_ = new ArrayList<>();
  private BigDecimal transactionAmount_;

  public void setDeal(PricingDeal<D> argDeal) {
    deal_ = argDeal;
  }

  public void addCause(Item<I> argItem, BigDecimal argQtyMatched, BigDecimal argAmountBrokered, BigDecimal argActionQty,
      BigDecimal argDealAmount) {
    causes_.add(new ResultAppPredication<>(argItem.getNativeItem(), argQtyMatched, argAmountBrokered, argActionQty, argDealAmount));
  }

  public void setTransactionAmount(BigDecimal argAmount) {
    transactionAmount_ = argAmount;
  }

  @Override
  public PricingDeal<D> getDeal() {
    return deal_;
  }

  @Override
  public Collection<ResultAppPredication<I, D>> getCauses() {
    return causes_;
  }

  @Override
  public BigDecimal getTransactionAmount() {
    return transactionAmount_;
  }
}
