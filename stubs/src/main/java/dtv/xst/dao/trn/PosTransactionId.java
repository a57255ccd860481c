// Host stand-in: PosTransactionId, declared as the project's code uses it.
package dtv.xst.dao.trn;

import dtv.data2.access.AbstractObjectId;
import java.util.Date;

public class PosTransactionId extends AbstractObjectId {
  public PosTransactionId() {}
  private Date businessDate_;
  public Date getBusinessDate() { return businessDate_; }
  public boolean getRetailLocationId() { return false; }
  public boolean getWorkstationId() { return false; }
  public boolean getTransactionSequence() { return false; }
  public void setBusinessDate(Date date) { businessDate_ = date; }
  public void setRetailLocationId(Object arg) {}
  public void setTransactionSequence(Object arg) {}
  public void setWorkstationId(Object arg) {}
}
