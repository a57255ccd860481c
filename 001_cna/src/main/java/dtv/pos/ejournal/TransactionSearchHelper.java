/*
 * Turns an ITransactionSearchCriteria into a map of named parameters, runs the TRANSACTION_SEARCH
 * query to get transaction summary rows, and loads a full transaction by id. runQuery fills the
 * map in a fixed order: organization first, then retail location, register and transaction id
 * ranges through the protected add methods, then dates, times, cashiers, customer, tender, type,
 * card, item and check. runTransactionSearchQuery wraps runQuery and keeps the last non-null
 * result for getSavedResults. A single shared instance comes from getInstance, whose class can be
 * replaced through a system property; a subclass loaded that way can override the protected add
 * methods.
 */
package dtv.pos.ejournal;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKeyWithInitializer;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.ITransactionType;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.hash.Hasher;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.daocommon.ITenderSelection;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Helper class for executing searches on the table
 * containing transaction summary records.
 */
public class TransactionSearchHelper {
    /**
     * The system property key is this class's own fully qualified name; its value names the class
     * that getInstance loads.
     */
    public static final String SYSTEM_PROPERTY = TransactionSearchHelper.class.getName();
    /**
     * Pairs the TRANSACTION_SEARCH query with its result model and initializer class; the raw cast
     * turns the untyped key into a typed IQueryKey.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static final IQueryKey<DefaultTransactionSummaryModel> TRANSACTION_SEARCH = (IQueryKey) new QueryKeyWithInitializer(
            "TRANSACTION_SEARCH", DefaultTransactionSummaryModel.class, DefaultTransactionSummaryInitializer.class);
    private static final Logger logger_ = Logger.getLogger(TransactionSearchHelper.class);
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static TransactionSearchHelper INSTANCE;
    /**
     * Holds the array from the latest runTransactionSearchQuery that got results; it is null until
     * then and stays unchanged when a search returns null.
     */
    private DefaultTransactionSummaryModel[] _savedResults;

    /**
     * Returns the class instance.
     */
    public static TransactionSearchHelper getInstance() {
        if (INSTANCE == null) {
            String className = System.getProperty(SYSTEM_PROPERTY);
            // If the property is unset, className is null and Class.forName throws; that error, or
            // a class that cannot be loaded, created or cast, falls back to a plain
            // TransactionSearchHelper.
            try {
                INSTANCE = (TransactionSearchHelper) Class.forName(className).newInstance();
            } catch (Exception ex) {
                INSTANCE = new TransactionSearchHelper();
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the results for the last search.
     */
    public DefaultTransactionSummaryModel[] getSavedResults() {
        return _savedResults;
    }

    /**
     * Returns a full transaction.
     *
     * @param id
     *            The transaction id
     */
    public IPosTransaction getTransaction(PosTransactionId id) {
        if (id == null) {
            return null;
        }
        IPosTransaction trn = null;
        try {
            // A missing transaction is logged at info level and gives null, the same result as a
            // null id.
            trn = DataFactory.getObjectById(id);
        } catch (ObjectNotFoundException ex) {
            logger_.info("CAUGHT EXCEPTION", ex);
        }
        return trn;
    }

    /**
     * Executes the query represented by the input criteria and returns the
     * results.
     *
     * @pre argCriteria != null
     */
    public IQueryResultList<DefaultTransactionSummaryModel> runQuery(ITransactionSearchCriteria argCriteria) {
        // Takes the organization id from ConfigurationMgr.
        return runQuery(argCriteria, ConfigurationMgr.getOrganizationId());
    }

    /**
     * Executes the query represented by the input criteria and returns the
     * results.
     *
     * @pre argCriteria != null
     */
    public IQueryResultList<DefaultTransactionSummaryModel> runQuery(ITransactionSearchCriteria argCriteria,
            long argOrgId) {
        Map<String, Object> params = new HashMap<String, Object>();
        try {
            // The organization id is the one parameter that is always present.
            params.put("argOrganizationId", new Long(argOrgId));
            addRetailLocationIdParams(argCriteria, params);
            addRegisterIdParams(argCriteria, params);
            addTransactionIdParams(argCriteria, params);
            // If there is no start date, use the (logical) far past
            Date start = argCriteria.getStartDate();
            if (start == null) {
                // Only the far past start has its time cleared; the far future end is used exactly
                // as DateUtils returns it.
                start = DateUtils.clearTime(DateUtils.getFarPastDate());
            }
            // If there is no end date, use the (logical) far future
            Date end = argCriteria.getEndDate();
            if (end == null) {
                end = DateUtils.getFarFutureDate();
            }
            params.put("argStartDate", start);
            params.put("argEndDate", end);
            // Convert the times to integer clock values
            Date startTime = argCriteria.getStartTime();
            Date endTime = argCriteria.getEndTime();
            // A missing start time becomes 0 and a missing end time becomes 235959999, so leaving
            // both unset spans the whole range from 0 to 235959999.
            int startInt = (startTime == null ? 0 : DateUtils.date2TimeInt(startTime));
            int endInt = (endTime == null ? 235959999 : DateUtils.date2TimeInt(endTime));
            params.put("argStartTime", new Long(startInt));
            params.put("argEndTime", new Long(endInt));
            // If both employee ids exist, then we need an employee range.
            String startEmp = argCriteria.getCashierStart();
            String endEmp = argCriteria.getCashierEnd();
            boolean hasFirstEmp = !StringUtils.isEmpty(startEmp);
            boolean hasSecondEmp = !StringUtils.isEmpty(endEmp);
            // With only one cashier set, argEmployeeRange is left out and only that id is added,
            // e.g. a start of "100" alone adds just argStartEmployeeId.
            if (hasFirstEmp && hasSecondEmp) {
                params.put("argEmployeeRange", Boolean.TRUE);
            }
            // If there is a start employee, add it.
            if (hasFirstEmp) {
                params.put("argStartEmployeeId", startEmp);
            }
            // If there is an end employee, add it.
            if (hasSecondEmp) {
                params.put("argEndEmployeeId", endEmp);
            }
            // Add customer ids to query
            String customerId = argCriteria.getCustIdOrName();
            if (!StringUtils.isEmpty(customerId)) {
                params.put("argCustomerId", customerId);
            }
            // Add the tender, if not for "All Tenders"
            ITenderSelection tender = argCriteria.getTender();
            // Only a specific tender adds its id; null or the ALL_TENDERS selection leaves tenders
            // unfiltered.
            if ((tender != null) && !EjournalEditModel.ALL_TENDERS.equals(tender)) {
                params.put("argTenderId", tender.getTenderId());
            }
            // Add transaction type, if not for "All Types"
            ITransactionType<?> tranType = argCriteria.getTranType();
            if ((tranType != null) && !EjournalEditModel.ALL_TRAN_TYPES.equals(tranType)) {
                // The type is passed by its name rather than as the object.
                params.put("argTranType", tranType.getName());
            }
            // Add credit card
            String rawAccountNbr = argCriteria.getCreditCardNumber();
            if (!StringUtils.isEmpty(rawAccountNbr)) {
                // The raw number is never put in the map: only its hash under the key
                // "CreditDebitTenderLineItem.accountNumber" and its last four characters are
                // added.
                params.put("argHashedAcct", Hasher.hash("CreditDebitTenderLineItem.accountNumber", rawAccountNbr));
                // For "123456789" this takes "6789"; a value shorter than four characters makes
                // substring throw, which the outer catch logs before the method returns null.
                String last4 = rawAccountNbr.substring(rawAccountNbr.length() - 4);
                params.put("argMaskedCardNbr", last4);
            }
            // Add itemid.
            String Itemid = argCriteria.getItemId();
            // Like the other text fields, an empty string is not passed as a parameter.
            if (!StringUtils.isEmpty(Itemid)) {
                params.put("argItemID", Itemid);
            }

            // Add check account number
            String checkNbr = argCriteria.getCheckNumber();
            // Only null is skipped here; an empty or short value yields fewer than three tokens
            // and adds nothing.
            if (checkNbr != null) {
                StringTokenizer st = new StringTokenizer(checkNbr);
                String bankId = null;
                String checkingAcctNbr = null;
                String checkSeqNbr = null;
                // A missing token makes nextToken throw NoSuchElementException, which is ignored
                // so that the check below sees a null; any tokens after the third are ignored.
                try {
                    bankId = st.nextToken();
                    checkingAcctNbr = st.nextToken();
                    checkSeqNbr = st.nextToken();
                } catch (Exception ex) {
                }
                // The three check parameters are added together or not at all.
                if (bankId != null && checkingAcctNbr != null && checkSeqNbr != null) {
                    params.put("argBankId", bankId);
                    params.put("argCheckAcctNbr", checkingAcctNbr);
                    params.put("argCheckSeqNbr", checkSeqNbr);
                }
            }
            // When nothing matches, the query reports it with ObjectNotFoundException, handled
            // below, so callers get null both for no match and for any other error.
            return DataFactory.getObjectByQuery(TRANSACTION_SEARCH, params);
        } catch (ObjectNotFoundException ex) {
            // No transactions found for the input criteria
            if (logger_.isDebugEnabled()) {
                logger_.debug(new StringBuilder().append("No transaction found for params ").append(params).toString());
            }
        } catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
        }
        return null;
    }

    /**
     * Executes the transaction search query.
     */
    public DefaultTransactionSummaryModel[] runTransactionSearchQuery(ITransactionSearchCriteria argSearchModel) {
        try {
            // Calls the one-argument runQuery, so the organization comes from ConfigurationMgr.
            IQueryResultList<DefaultTransactionSummaryModel> result = runQuery(argSearchModel);
            if (result == null) {
                return null;
            }
            // Copies the results into an array sized to the list and saves it for getSavedResults
            // before returning that same array.
            _savedResults = result.toArray(new DefaultTransactionSummaryModel[result.size()]);
            return _savedResults;
        } catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
        }
        return null;
    }

    /**
     * Add the parameters for register id restrictions.
     */
    protected void addRegisterIdParams(ITransactionSearchCriteria argCriteria, Map<String, Object> argParams) {
        // A start alone makes a one-value range, e.g. start 7 and no end gives
        // argStartWorkstationId 7 and argEndWorkstationId 7; an end without a start adds nothing.
        if (argCriteria.getRegisterIdStartAsLong() != null) {
            argParams.put("argStartWorkstationId", argCriteria.getRegisterIdStartAsLong());
            if (argCriteria.getRegisterIdEndAsLong() != null) {
                argParams.put("argEndWorkstationId", argCriteria.getRegisterIdEndAsLong());
            } else {
                argParams.put("argEndWorkstationId", argCriteria.getRegisterIdStartAsLong());
            }
        }
    }

    /**
     * Add the parameters for retail location id restrictions.
     */
    protected void addRetailLocationIdParams(ITransactionSearchCriteria argCriteria, Map<String, Object> argParams) {
        // A non-empty list takes precedence, and the start/end pair is then ignored; this is the
        // only parameter key here that begins with "@".
        if (argCriteria.getRetailLocationIdList() != null && !argCriteria.getRetailLocationIdList().isEmpty()) {
            argParams.put("@argRetailLocationIdList", argCriteria.getRetailLocationIdList());
        } else if (argCriteria.getRetailLocationIdStart() != null) {
            argParams.put("argStartRetailLocationId", argCriteria.getRetailLocationIdStart());
            if (argCriteria.getRetailLocationIdEnd() != null) {
                argParams.put("argEndRetailLocationId", argCriteria.getRetailLocationIdEnd());
            } else {
                argParams.put("argEndRetailLocationId", argCriteria.getRetailLocationIdStart());
            }
        }
    }

    /**
     * Add the parameters for transaction id restrictions.
     */
    protected void addTransactionIdParams(ITransactionSearchCriteria argCriteria, Map<String, Object> argParams) {
        // The same start-only rule as for registers applies: start 1001 with no end searches
        // sequence 1001 alone.
        if (argCriteria.getTranIdStartAsLong() != null) {
            argParams.put("argStartTranSeq", argCriteria.getTranIdStartAsLong());
            if (argCriteria.getTranIdEndAsLong() != null) {
                argParams.put("argEndTranSeq", argCriteria.getTranIdEndAsLong());
            } else {
                argParams.put("argEndTranSeq", argCriteria.getTranIdStartAsLong());
            }
        }
    }

}
