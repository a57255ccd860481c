// Host stand-in: TenderAuthLogId, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.data2.access.AbstractObjectId;

public class TenderAuthLogId extends AbstractObjectId {
  public TenderAuthLogId() {}
  private Long retailLocationId_;
  private Long workstationId_;
  private Long transactionSequence_;
  private Integer retailTransactionLineItemSequence_;
  private Integer attemptSequence_;
  private Object businessDate_;
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setWorkstationId(Long arg) { workstationId_ = arg; }
  public void setTransactionSequence(Long arg) { transactionSequence_ = arg; }
  public void setRetailTransactionLineItemSequence(Integer integer) { retailTransactionLineItemSequence_ = integer; }
  public void setAttemptSequence(Integer integer) { attemptSequence_ = integer; }
  public void setBusinessDate(Object arg) { businessDate_ = arg; }
}
