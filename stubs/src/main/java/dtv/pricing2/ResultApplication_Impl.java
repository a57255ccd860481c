// Host stand-in: ResultApplication_Impl, declared as the project's code uses it.
package dtv.pricing2;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResultApplication_Impl<T1, T2> {
  public ResultApplication_Impl() {}
  private Serializable deal_;
  private BigDecimal transactionAmount_;
  public void setDeal(Serializable serializable) { deal_ = serializable; }
  public void addCause(Item<Object> item, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4) {}
  public void setTransactionAmount(BigDecimal bigDecimal) { transactionAmount_ = bigDecimal; }
}
