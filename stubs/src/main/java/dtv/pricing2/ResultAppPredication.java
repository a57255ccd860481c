// Host stand-in: ResultAppPredication, declared as the project's code uses it.
package dtv.pricing2;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import java.math.BigDecimal;

public class ResultAppPredication<T1, T2> {
  public ResultAppPredication() {}
  private boolean quantityMatched_;
  private BigDecimal amountBrokered_;
  private ISaleReturnLineItem lineItem_;
  private BigDecimal dealAmount_;
  public boolean getQuantityMatched() { return quantityMatched_; }
  public BigDecimal getAmountBrokered() { return amountBrokered_; }
  public ISaleReturnLineItem getLineItem() { return lineItem_; }
  public BigDecimal getDealAmount() { return dealAmount_; }
}
