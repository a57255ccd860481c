// Host stand-in: PosTransactionId, a transaction's id: store, business date, register and sequence.
package dtv.xst.dao.trn;

import dtv.data2.access.AbstractObjectId;
import java.util.Date;

public class PosTransactionId extends AbstractObjectId {
  public PosTransactionId() {}
  private Long retailLocationId_;
  private Date businessDate_;
  private Long workstationId_;
  private Long transactionSequence_;
  public Date getBusinessDate() { return businessDate_; }
  public Long getRetailLocationId() { return retailLocationId_; }
  public Long getWorkstationId() { return workstationId_; }
  public Long getTransactionSequence() { return transactionSequence_; }
  public void setBusinessDate(Date date) { businessDate_ = date; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setTransactionSequence(Long arg) { transactionSequence_ = arg; }
  public void setWorkstationId(Long arg) { workstationId_ = arg; }
}
