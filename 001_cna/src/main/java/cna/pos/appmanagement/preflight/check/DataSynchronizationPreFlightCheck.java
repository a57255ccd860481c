/*
 * Compares two database timestamps: the latest store-primary time from the LOOKUP_JOURNAL_UPDATE
 * query and the register time from the RESTORE_DATE query. Each value is read from the "TimeStamp"
 * column of the first result row and parsed into a field. The check fails only when both dates
 * were read and the register date is earlier than the store-primary date. In every other case it
 * passes.
 */
package cna.pos.appmanagement.preflight.check;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.appmanagement.preflight.result.PreFlightCheckResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Custom PreFlightCheck class to do Data synchronization logical checks.
 * 
 */
public class DataSynchronizationPreFlightCheck extends AbstractPreFlightCheck {

    private static final Logger _logger =
            Logger.getLogger(DataSynchronizationPreFlightCheck.class);

    private static final IQueryKey<DefaultQueryResult> LOOKUP_JOURNAL_UPDATE =
            new QueryKey<>("LOOKUP_JOURNAL_UPDATE", DefaultQueryResult.class);

    private static final IQueryKey<DefaultQueryResult> RESTORE_DATE =
            new QueryKey<>("RESTORE_DATE", DefaultQueryResult.class);

    /**
     * Holds the parsed register timestamp for the current run. It is reset to null at the start of
     * runCheck so that an earlier run's value cannot reach the comparison.
     */
    private Date _rgDate_;

    private Date _spDate_;

    @Override
    public IPreFlightCheckResult runCheck() {
        // The pattern must match the text form of the TimeStamp column, or parsing throws
        // ParseException. SimpleDateFormat reads the text in the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DefaultQueryResult spResults = null;
        DefaultQueryResult rgResults = null;
        String spTimeStamp = null;
        String rgTimeStamp = null;
        // Both dates are cleared before querying, because a failed lookup below leaves its date
        // null rather than assigning it.
        _spDate_ = null;
        _rgDate_ = null;
        // Get latest timestamp in JOURNAL_UPDATE table for store primary
        try {
            // Invoke query to look for correct store primary
            IQueryResultList<DefaultQueryResult> LookupResults =
                    DataFactory.getObjectByQuery(LOOKUP_JOURNAL_UPDATE, null);

            spResults = (DefaultQueryResult) LookupResults.get(0);
            spTimeStamp = spResults.get("TimeStamp").toString();

            // If the query finds no row or the text does not parse, a warning is logged and the
            // date stays null. A null date makes the check pass.
            _spDate_ = sdf.parse(spTimeStamp);
        } catch (ObjectNotFoundException | ParseException ex) {
            _logger.warn("No Data found for store primary search.");
        }

        // Get register timestamp date
        try {
            // Invoke query to look for correct register
            IQueryResultList<DefaultQueryResult> results =
                    DataFactory.getObjectByQuery(RESTORE_DATE, null);

            rgResults = (DefaultQueryResult) results.get(0);
            rgTimeStamp = rgResults.get("TimeStamp").toString();

            _rgDate_ = sdf.parse(rgTimeStamp);
        } catch (ObjectNotFoundException | ParseException ex) {
            _logger.warn("No Data found for register search.");
        }

        // Example: a register time of 2020-11-20 10:00:00 and a store-primary time of 2020-11-20
        // 12:00:00 give register < primary, so the check fails. Equal times, a later register
        // time, or either date missing all pass.
        if (_spDate_ != null && _rgDate_ != null && _rgDate_.getTime() < _spDate_.getTime()) {
            return getFailed();
        } else {
            return PreFlightCheckResult.getPassed(this);
        }
    }
}
