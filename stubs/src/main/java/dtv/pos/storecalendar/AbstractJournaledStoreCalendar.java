// Host stand-in: AbstractJournaledStoreCalendar, a store calendar kept in the state journal.
package dtv.pos.storecalendar;

import java.util.Date;

import dtv.pos.systemcycle.common.StateJournalHelper;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

/** The base of the configured calendar; the next open date is the day after the current business date. */
public abstract class AbstractJournaledStoreCalendar {
  protected StateJournalHelper _stateJournalHelper = new StateJournalHelper();

  public abstract Date advanceBusinessDate() throws OperationRestrictedException;

  public abstract Date getCurrentBusinessDate();

  public abstract void initialize();

  public abstract boolean isBusinessDateSettable();

  public abstract boolean isChangeBusinessDateAllowed();

  public abstract boolean isScheduledBusinessDate(Date argDate) throws DateOutOfRangeException;

  public abstract void setBusinessDate(Date argDate) throws DateOutOfRangeException, OperationRestrictedException;

  public Date getNextOpenDate() {
    Date current = getCurrentBusinessDate();
    return current == null ? DateUtils.clearTime(DateUtils.getNewDate()) : DateUtils.dateAdd(CalendarField.DAY, 1, current);
  }
}
