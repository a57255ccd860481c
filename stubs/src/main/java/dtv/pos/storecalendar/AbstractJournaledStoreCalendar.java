// Host stand-in: AbstractJournaledStoreCalendar, declared as the project's code uses it.
package dtv.pos.storecalendar;

import dtv.pos.systemcycle.common.StateJournalHelper;
import java.util.Date;

public class AbstractJournaledStoreCalendar {
  public StateJournalHelper _stateJournalHelper;
  public AbstractJournaledStoreCalendar() {}
  private Date nextOpenDate_;
  private Date currentBusinessDate_;
  private boolean businessDateSettable_;
  private boolean changeBusinessDateAllowed_;
  private Date businessDate_;
  public Date advanceBusinessDate() throws OperationRestrictedException { return null; }
  public Date getNextOpenDate() { return nextOpenDate_; }
  public Date getCurrentBusinessDate() { return currentBusinessDate_; }
  public void initialize() {}
  public boolean isBusinessDateSettable() { return businessDateSettable_; }
  public boolean isChangeBusinessDateAllowed() { return changeBusinessDateAllowed_; }
  public boolean isScheduledBusinessDate(Date businessDate) throws DateOutOfRangeException { return false; }
  public void setBusinessDate(Date businessDate) throws DateOutOfRangeException, OperationRestrictedException { businessDate_ = businessDate; }
}
