// Host stand-in: LineItemGenericStorageId, declared as the project's code uses it.
package dtv.xst.dao.trn;

import dtv.data2.access.AbstractObjectId;
import java.util.Date;

public class LineItemGenericStorageId extends AbstractObjectId {
  public LineItemGenericStorageId() {}
  private Long retailLocationId_;
  private Long workstationId_;
  private Long transactionSequence_;
  private Integer lineItemSequence_;
  private Date businessDate_;
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setWorkstationId(Long arg) { workstationId_ = arg; }
  public void setTransactionSequence(Long arg) { transactionSequence_ = arg; }
  public void setLineItemSequence(Integer integer) { lineItemSequence_ = integer; }
  public void setBusinessDate(Date date) { businessDate_ = date; }
}
