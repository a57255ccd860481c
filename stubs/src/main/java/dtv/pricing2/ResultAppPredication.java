// Host stand-in: one line a deal application took: the quantity matched and the amounts brokered to it.
package dtv.pricing2;

import java.math.BigDecimal;

public class ResultAppPredication<I, D> {
  private final I lineItem_;
  private final BigDecimal quantityMatched_;
  private final BigDecimal amountBrokered_;
  private final BigDecimal actionQuantity_;
  private final BigDecimal dealAmount_;

  public ResultAppPredication(I argLineItem, BigDecimal argQuantityMatched, BigDecimal argAmountBrokered,
      BigDecimal argActionQuantity, BigDecimal argDealAmount) {
    lineItem_ = argLineItem;
    quantityMatched_ = argQuantityMatched;
    amountBrokered_ = argAmountBrokered;
    actionQuantity_ = argActionQuantity;
    dealAmount_ = argDealAmount;
  }

  public I getLineItem() { return lineItem_; }
  public BigDecimal getQuantityMatched() { return quantityMatched_; }
  public BigDecimal getAmountBrokered() { return amountBrokered_; }
  public BigDecimal getActionQuantity() { return actionQuantity_; }
  public BigDecimal getDealAmount() { return dealAmount_; }
}
