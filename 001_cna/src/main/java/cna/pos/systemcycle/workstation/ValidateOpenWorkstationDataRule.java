package cna.pos.systemcycle.workstation;

import cna.pos.appmanagement.preflight.check.DataSynchronizationPreFlightCheck;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.util.validation.AbstractValidationRule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Fails when the register's restore date is earlier than the store primary's
 * last journal update.
 * 
 */
public class ValidateOpenWorkstationDataRule extends AbstractValidationRule {
	/**
	 * The logger is registered under DataSynchronizationPreFlightCheck, so these warnings appear
	 * under that class's name.
	 */
	private static final Logger _logger = Logger.getLogger(DataSynchronizationPreFlightCheck.class);
	private static final IQueryKey<DefaultQueryResult> LOOKUP_JOURNAL_UPDATE = new QueryKey("LOOKUP_JOURNAL_UPDATE",
			DefaultQueryResult.class);
	private static final IQueryKey<DefaultQueryResult> RESTORE_DATE = new QueryKey("RESTORE_DATE",
			DefaultQueryResult.class);

	private Date _rgDate_;
	private Date _spDate_;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IValidationResult validate(IValidationData argObject) {

		IValidationResult result = IValidationResult.SUCCESS;
		// "HH" is the 24-hour field, as in the pre-flight check that runs the same queries.
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sp = null;
		String rg = null;
		// Reset on each call because the rule instance keeps the dates in fields between calls.
		_spDate_ = null;
		_rgDate_ = null;
		try {
			// Querying from store primary table for system date
			IQueryResultList<DefaultQueryResult> spResults = DataFactory.getObjectByQuery(LOOKUP_JOURNAL_UPDATE, null);
			// Only the first row is read.
			sp = spResults.get(0).get("TimeStamp").toString();
			_spDate_ = sdf.parse(sp);
		} catch (ObjectNotFoundException | ParseException ex) {
			// A missing row or an unparsable stamp leaves the date null, which later lets
			// validation pass.
			_logger.warn("No Data found for store primary search.");
		}
		try {
			// Querying from register primary for entry created on register
			// database
			IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQuery(RESTORE_DATE, null);
			rg = results.get(0).get("TimeStamp").toString();
			_rgDate_ = sdf.parse(rg);

		} catch (ObjectNotFoundException | ParseException ex) {
			_logger.warn("No Data found for register search.");
		}
		// Fails only when both dates exist and the register date is earlier; if either is missing
		// the result stays SUCCESS.
		if (_spDate_ != null && _rgDate_ != null && _rgDate_.getTime() < _spDate_.getTime()) {
			result = SimpleValidationResult.getFailed("_systemCycleNotifyUnableToOpenSystem");
		}
		return result;
	}

}
