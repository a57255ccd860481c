package dtv.pos.storecalendar;

import dtv.data2.access.DataFactory;
import dtv.data2.access.exception.PersistenceException;
import dtv.pos.systemcycle.common.StateJournalType;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.loc.IStateJournal;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Store calendar that keeps one business date, mirrored to a BUSINESS_DATE state journal row;
 * every date is accepted as scheduled and changes are always allowed.
 */
public class BasicStoreCalendar extends AbstractJournaledStoreCalendar
{
    private static final Logger logger_ = Logger.getLogger(BasicStoreCalendar.class);

    /**
     * Holds the current business date value. If a current date is available from the <code>StateJournal</code> table, the date value
     * will be set to this value. If a current date is not available, the date value will be set to the start of the current day minus 1
     * day.
     */
    private Date currentDate_ = null;

    public BasicStoreCalendar()
    {
        // default constructor
    }

    /** {@inheritDoc} */
    @Override
    public Date advanceBusinessDate() throws OperationRestrictedException
    {
        try
        {
            // Both checked exceptions from setting the date are wrapped as unchecked, so
            // OperationRestrictedException in the signature is never thrown from here.
            setBusinessDate(getNextOpenDate());
        }
        catch (OperationRestrictedException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (DateOutOfRangeException ex)
        {
            throw new RuntimeException(ex);
        }
        // Returns the date as stored after setBusinessDate cleared its time part.
        return getCurrentBusinessDate();
    }

    /**
     * Returns the current business date.
     * 
     * @return Date
     */
    @Override
    public Date getCurrentBusinessDate()
    {
        return currentDate_;
    }

    /**
     * {@inheritDoc} <code>BasicStoreCalendar</code> shall get the current business date from the database state journal by calling
     * <code>StateJournalHelper.lookupStateJournal</code>. The date value of the state journal is then set as the current business
     * date. If no state journal exists, the business date is initialized to the previous day.
     */
    @Override
    public void initialize()
    {
        // With a journal row the stored date is taken as is; without one a new row is written for
        // yesterday.
        IStateJournal stateJournal = _stateJournalHelper.lookupStateJournal(StateJournalType.BUSINESS_DATE);
        if (stateJournal == null)
        {
            try
            {
                // Example: on a 15th at 10:30 this sets the 14th at 00:00. currentDate_ is still
                // null here, so validation only rejects null.
                setBusinessDateInit(DateUtils.dateAdd(CalendarField.DAY, -1, DateUtils.clearTime(DateUtils.getNewDate())));
            }
            catch (StoreCalendarException ex)
            {
                // A failure is only logged, leaving currentDate_ null until a date is set later.
                logger_.error("CAUGHT EXCEPTION", ex);
            }
        }
        else
        {
            currentDate_ = stateJournal.getDateValue();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isBusinessDateSettable()
    {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isChangeBusinessDateAllowed()
    {
        return true;

    }

    /** {@inheritDoc} */
    @Override
    public boolean isScheduledBusinessDate(Date businessDate) throws DateOutOfRangeException
    {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void setBusinessDate(Date businessDate) throws DateOutOfRangeException, OperationRestrictedException
    {
        // Validation runs against the old currentDate_, so it must come before the field is
        // overwritten.
        validateNewBusinessDate(businessDate);

        // if new business date is valid
        IStateJournal persistStateJournal = _stateJournalHelper.createStateJournal(StateJournalType.BUSINESS_DATE);

        // set the current value
        currentDate_ = DateUtils.clearTime(businessDate);

        // set the persist value
        persistStateJournal.setDateValue(currentDate_);

        try
        {
            // The row is written to the database before the local journal copy is synced; if the
            // write fails the in-memory date has already changed.
            DataFactory.makePersistent(persistStateJournal);
            _stateJournalHelper.syncDateJournalLocally(persistStateJournal);
        }
        catch (PersistenceException ex)
        {
            logger_.error("Exception caught trying to persist calendar data when setting business date.", ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Validate the business date passed in.
     * 
     * @param businessDate
     * @throws DateOutOfRangeException
     * @throws OperationRestrictedException
     */
    public void validateNewBusinessDate(Date businessDate) throws DateOutOfRangeException, OperationRestrictedException
    {
        // a missing date is rejected
        if (businessDate == null)
        {
            throw new DateOutOfRangeException("Cannot accept business date of NULL.");
        }

        // With no current date yet, any non-null date passes both range checks.
        if (currentDate_ != null)
        {
            // if the date is less than the last open date
            if (businessDate.before(currentDate_))
            {
                // Equal dates pass, so reopening the same business date is allowed.
                throw new DateOutOfRangeException("Cannot open for a date previous to the last open date.  Previous Date: "
                                + currentDate_.toString() + ", New Date: " + businessDate.toString());
            }

            Date yearFromLastOpen = DateUtils.dateAdd(CalendarField.YEAR, 1, currentDate_);
            // The limit is inclusive: one year to the day after the current date is still
            // accepted.
            if (yearFromLastOpen.before(businessDate))
            {
                throw new DateOutOfRangeException("Cannot open for a date more than one year in advance of the last open date.");
            }
        }
    }

    /**
     * Set business date intialization.
     * 
     * @param businessDate
     * @throws DateOutOfRangeException
     * @throws OperationRestrictedException
     */
    public void setBusinessDateInit(Date businessDate) throws DateOutOfRangeException, OperationRestrictedException
    {
        validateNewBusinessDate(businessDate);

        // if new business date is valid
        IStateJournal persistStateJournal = _stateJournalHelper.createStateJournal(StateJournalType.BUSINESS_DATE);

        // set the current value
        currentDate_ = DateUtils.clearTime(businessDate);

        // set the persist value
        persistStateJournal.setDateValue(currentDate_);
        // Unlike setBusinessDate, the journal timestamp is set to the start of yesterday, not left
        // to the default.
        persistStateJournal.setTimeStamp(DateUtils.dateAdd(CalendarField.DAY, -1, DateUtils.clearTime(DateUtils.getNewDate())));

        try
        {
            DataFactory.makePersistent(persistStateJournal);
            _stateJournalHelper.syncDateJournalLocally(persistStateJournal);
        }
        catch (PersistenceException ex)
        {
            logger_.error("Exception caught trying to persist calendar data when setting business date.", ex);
            throw new RuntimeException(ex);
        }
    }

}
