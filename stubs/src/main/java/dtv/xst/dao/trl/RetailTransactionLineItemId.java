// Host stand-in: RetailTransactionLineItemId, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.data2.access.AbstractObjectId;
import java.util.Date;

public class RetailTransactionLineItemId extends AbstractObjectId {
  public RetailTransactionLineItemId() {}
  private Date businessDate_;
  private Long retailLocationId_;
  private Integer retailTransactionLineItemSequence_;
  private Long transactionSequence_;
  private Long workstationId_;
  public void setBusinessDate(Date date) { businessDate_ = date; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setRetailTransactionLineItemSequence(Integer integer) { retailTransactionLineItemSequence_ = integer; }
  public void setTransactionSequence(Long arg) { transactionSequence_ = arg; }
  public void setWorkstationId(Long arg) { workstationId_ = arg; }
}
