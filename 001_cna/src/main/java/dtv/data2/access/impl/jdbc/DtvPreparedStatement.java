package dtv.data2.access.impl.jdbc;

import com.jolbox.bonecp.ConnectionHandle;
import com.jolbox.bonecp.StatementHandle;
import com.jolbox.bonecp.hooks.AbstractConnectionHook;
import com.jolbox.bonecp.hooks.AcquireFailConfig;
import com.jolbox.bonecp.hooks.ConnectionState;

import dtv.data2.SQLExceptionScrubber;
import dtv.data2.security.DtvSecurityManager;
import dtv.util.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Prepared statement.
 * 
 * This class provides the connection hook code needed to log execution times 
 * of database statements.
 */
public class DtvPreparedStatement extends AbstractConnectionHook {
    
    private final static Logger defaultLogger_ = Logger.getLogger(DtvPreparedStatement.class);
    private final static Logger insertLog_ = Logger.getLogger(DtvPreparedStatement.class.getName() + ".INSERT");
    private final static Logger updateLog_ = Logger.getLogger(DtvPreparedStatement.class.getName() + ".UPDATE");
    private final static Logger selectLog_ = Logger.getLogger(DtvPreparedStatement.class.getName() + ".SELECT");
    private final static Logger deleteLog_ = Logger.getLogger(DtvPreparedStatement.class.getName() + ".DELETE");
    private final static Logger sessionTenderLog_ = Logger.getLogger(DtvPreparedStatement.class.getName() + ".SessionTender");
    private static final String DEBUG_INCLUDES_STACKS_PROP = "dtv.data2.access.impl.jdbc.DtvPreparedStatement.StackTrace";
    private final static boolean reportIllegalAccess = Boolean.getBoolean(DtvPreparedStatement.class.getName() + ".ReportIllegalAccess");

    /**
     * Utility method to use "normal" replacement parameters in the query as
     * opposed to using '?'s for parameters, since prepared statements use the
     * '?' symbols.
     *
     * @param sql the statement containing '?' placeholders
     * @param logParams the parameter values, in placeholder order
     * @return the statement with the parameter values filled in
     */
    public static String fillLogParams(String sql, Map<Object, Object> logParams) {
        StringBuilder result = new StringBuilder();
        // The map holds the parameter values.
        Map<Object, Object> tmpLogParam = logParams == null ? new HashMap<>() : logParams;

        // Load the iterator to give us our replacement parameters, our actual
        // ones for the sql itself.
        Iterator<Object> it = tmpLogParam.values().iterator();
        // The two flags track single- and double-quoted sections separately, so a '?' inside
        // either kind of literal is copied as text and not replaced.
        boolean inQuote = false;
        boolean inQuote2 = false;

        // Make sure that the supplied sql is not null....
        char[] sqlChar = (sql != null ? sql.toCharArray() : new char[0]);
        // A null statement is treated as empty, so the result is an empty string.
        for (int i = 0; i < sqlChar.length; i++) {
            if (sqlChar[i] == '\'') {
                inQuote = !inQuote; // You are now in, or out, of quote mode
            }
            if (sqlChar[i] == '"') {
                inQuote2 = !inQuote2; // You are now in, or out, of quote mode
            }
            // Values are taken from the map in its iteration order; the result only matches the
            // placeholder order if the supplied map keeps that order.
            if (sqlChar[i] == '?' && !inQuote && !inQuote2) {
                if (it.hasNext()) {
                    Object currentToken = it.next();
                    if (currentToken != null) {
                        if (currentToken instanceof Number) {
                            result.append(currentToken);
                        } else if (currentToken instanceof Date) {
                            // Dates are written as an Oracle-style to_date call with an ISO
                            // date-time, so the logged statement can be run again by hand.
                            result.append("to_date('")
                                    .append(DateUtils.formatIsoDateTime((Date) currentToken))
                                    .append("', 'YYYY-MM-DD\"T\"HH24:MI:SS')");
                        } else {
                            // Strings and other objects are wrapped in single quotes without
                            // escaping, so a value that contains a quote gives logged SQL that is
                            // not valid.
                            result.append("'").append(currentToken).append("'");
                        }
                    } else {
                        result.append("null");
                    }
                } else {
                    // When there are more placeholders than values, the remaining '?' marks are
                    // kept as they are rather than failing.
                    result.append('?');
                }
            } else {
                result.append(sqlChar[i]);
            }
        }

        return result.toString();
    }
    
    /**
     * Only the session tender logger and the default logger are checked, so enabling just the
     * INSERT, UPDATE, SELECT or DELETE logger does not turn on timing.
     */
    public static Boolean isDebugEnabled() {
        if(sessionTenderLog_.isDebugEnabled() || defaultLogger_.isDebugEnabled()) {
            return true;
        }
        return false;
    } 

    private static Logger getLogger(String argSql) {
        try {
            // The session tender check must come before the first-character switch, otherwise
            // those statements would go to the insert or update logger.
            if (argSql.toUpperCase().startsWith("INSERT INTO TSN_SESSION_TNDR") ||
                argSql.toUpperCase().startsWith("UPDATE TSN_SESSION_TNDR")) {
                return sessionTenderLog_;
            }
            // An empty statement throws here; the catch logs the error and falls back to the
            // default logger.
            switch (argSql.charAt(0)) {
            case 'i':
            case 'I':
                return insertLog_;

            case 'd':
            case 'D':
                return deleteLog_;

            case 's':
            case 'S':
                return selectLog_;

            case 'u':
            case 'U':
                return updateLog_;

            default:
                return defaultLogger_;
            }
        }
        catch (Exception ex) {
            defaultLogger_.error(
                    "CAUGHT EXCEPTION", ex);
            return defaultLogger_;
        }
    }

    // The thread local variables below are used as a way to persist the values
    // through the connection pool events to determine the execution time
    // involved.
    private ThreadLocal<Long> startTimeNanos_ = new ThreadLocal<>();
    /**
     * The hook instance is shared by all connections, so the before and after callbacks pass the
     * statement and start time per thread.
     */
    private ThreadLocal<String> statementSql_ = new ThreadLocal<>();

    /*
     * (non-Javadoc)
     *
     * @see
     * com.jolbox.bonecp.hooks.AbstractConnectionHook#onAcquireFail(java.lang
     * .Throwable, com.jolbox.bonecp.hooks.AcquireFailConfig)
     */
    @Override
    public boolean onAcquireFail(Throwable t, AcquireFailConfig acquireConfig) {
        boolean tryAgain = false;
        String logMessage =
                acquireConfig.getLogMessage() + ". Sleeping for " + acquireConfig.getAcquireRetryDelayInMs()
                        + "ms and trying again. Attempts left: " + acquireConfig.getAcquireRetryAttempts() + ". Cause: "
                        + SQLExceptionScrubber.scrub((SQLException) t).getMessage();
        defaultLogger_.error(logMessage);

        try {
            Thread.sleep(acquireConfig.getAcquireRetryDelayInMs());
            // A counter that is already zero or less means no retry, and no decrement happens.
            if (acquireConfig.getAcquireRetryAttempts().get() > 0) {
                // The counter is decremented before the test, so with 3 attempts left the hook
                // retries twice and stops when the counter reaches zero.
                tryAgain = (acquireConfig.getAcquireRetryAttempts().decrementAndGet() > 0);
            }
        } catch (Exception e) {
            tryAgain = false;
        }
        return tryAgain;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.jolbox.bonecp.hooks.AbstractConnectionHook#onAfterStatementExecute
     * (com.jolbox.bonecp.ConnectionHandle,
     * com.jolbox.bonecp.StatementHandle, java.lang.String, java.util.Map)
     */
    @Override
    public void onAfterStatementExecute(ConnectionHandle connection, StatementHandle statement, String sql,
            Map<Object, Object> params) {
        // Session tender inserts and updates are always timed, even with debug logging off, so
        // they must match the prefixes used in onBeforeStatementExecute.
        if (isDebugEnabled() || sql.toUpperCase().startsWith("INSERT INTO TSN_SESSION_TNDR")
                || sql.toUpperCase().startsWith("UPDATE TSN_SESSION_TNDR")) {
            logStatementExecution(connection, null);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.jolbox.bonecp.hooks.AbstractConnectionHook#onBeforeStatementExecute
     * (com.jolbox.bonecp.ConnectionHandle,
     * com.jolbox.bonecp.StatementHandle, java.lang.String, java.util.Map)
     */
    @Override
    public void onBeforeStatementExecute(ConnectionHandle connection, StatementHandle statement, String sql,
            Map<Object, Object> params) {
    	
		// UI thread database access is reported only when the ReportIllegalAccess system property
		// is true.
		if (SwingUtilities.isEventDispatchThread() && reportIllegalAccess) {

			DtvSecurityManager.getInstance().isAllowed("DbAccessFromUiThread", reportIllegalAccess);

		}

        // This condition has to match the one in onAfterStatementExecute; otherwise the after hook
        // finds no start time and logs nothing.
        if (isDebugEnabled() || sql.toUpperCase().startsWith("INSERT INTO TSN_SESSION_TNDR")
                || sql.toUpperCase().startsWith("UPDATE TSN_SESSION_TNDR")) {

            // Remember the statement and its start time for the execution
            // time logging after the statement ran.
            statementSql_.set(PreparedStatementTranslator.getPrettySql(sql, params));
            startTimeNanos_.set(System.nanoTime());
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.jolbox.bonecp.hooks.AbstractConnectionHook#onMarkPossiblyBroken(com
     * .jolbox.bonecp.ConnectionHandle, java.lang.String,
     * java.sql.SQLException)
     */
    @Override
    public ConnectionState onMarkPossiblyBroken(ConnectionHandle connection, String state, SQLException e) {
        // Failed statements are logged only when debug logging is enabled, even for session tender
        // statements.
        if (isDebugEnabled()) {
            logStatementExecution(connection, e);
        }

        return ConnectionState.NOP;
    }

    /**
     * Logs information about the execution of the statement to the default logger.
     *
     * @param argConnectionHandle connection that has executed the statement
     * @param argException the exception caught (if any)
     */
    protected void logStatementExecution(ConnectionHandle argConnectionHandle, SQLException argException) {
        Long startTime = startTimeNanos_.get();
        String sqlStatement = statementSql_.get();
        // Nothing is logged if the before hook did not record this thread's statement.
        if (startTime != null && sqlStatement != null) {
            BigDecimal elapsedTime = new BigDecimal(System.nanoTime() - startTime);
            // Nanoseconds become milliseconds; for example, 1234567 ns gives 1.234567 ms.
            elapsedTime = elapsedTime.divide(new BigDecimal(1000000));
            // The result of setScale is discarded; the three decimals come from the NumberFormat
            // settings below.
            elapsedTime.setScale(3, RoundingMode.HALF_UP);
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(3);
            format.setMinimumFractionDigits(3);
            // Padding to four integer digits with three decimals makes 1.234567 ms print as
            // "0001.235" in the default locale.
            format.setMinimumIntegerDigits(4);
            format.setGroupingUsed(false);

            StringBuilder sb = new StringBuilder(768);
            sb.append("execute ");
            if (argConnectionHandle.getDebugHandle() != null && argConnectionHandle.getDebugHandle() instanceof String) {
                sb.append("[").append((String) argConnectionHandle.getDebugHandle()).append("] ");
            }
            sb.append("[").append(format.format(elapsedTime)).append(" ms").append("] ");
            if (argException != null) {
                sb.append("[Error Occurred : ").append(argException.getClass().getName())
                        .append(argException.getMessage() != null
                                ? " " + argException.getMessage().replaceAll("\\n", " ")
                                : "")
                        .append("] ");
            }
            sb.append(sqlStatement);

            // A new Throwable is attached only when the StackTrace system property is true, so the
            // call site is logged only on request.
            getLogger(sqlStatement).debug(sb,
                    Boolean.getBoolean(DEBUG_INCLUDES_STACKS_PROP) ? new Throwable() : null);
        }
    }

}
