// Host stand-in: DefaultTransactionSummaryModel, one row of a transaction search: the transaction's id, type and total.
package dtv.xst.query.results;

import java.math.BigDecimal;

import dtv.xst.dao.trn.PosTransactionId;

public class DefaultTransactionSummaryModel {
  public DefaultTransactionSummaryModel() {}
  private PosTransactionId transactionId_;
  private String transactionTypeCode_;
  private BigDecimal total_;
  public PosTransactionId getTransactionId() { return transactionId_; }
  public void setTransactionId(PosTransactionId arg) { transactionId_ = arg; }
  public String getTransactionTypeCode() { return transactionTypeCode_; }
  public void setTransactionTypeCode(String arg) { transactionTypeCode_ = arg; }
  public BigDecimal getTotal() { return total_; }
  public void setTotal(BigDecimal arg) { total_ = arg; }
  @Override
  public String toString() { return transactionId_ + " " + transactionTypeCode_ + " " + total_; }
}
