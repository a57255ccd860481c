/*
 * Provides till and session operations for one retail location. It builds new session,
 * session-tender, session-workstation and tender-count records through DataFactory, and finds
 * sessions, repositories and transactions by running named queries. It also walks the count tree
 * that a tender control transaction holds. Each helper holds one retail location id, set by
 * getInstance or setRetailLocationId, and most queries and all new session ids read it through
 * getRetailLocationId. The tree runs transaction, tender type count, tender count, denomination
 * count, with serialized counts hung on the type count. The create methods link each new node to
 * its parent, and the getters find nodes by case-insensitive id match.
 */
package dtv.pos.till;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.LocationFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.types.SessionStatusCode;
import dtv.pos.till.types.TenderRepositoryTypeCode;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderDenomination;
import dtv.xst.dao.tnd.ITenderType;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionControlTransaction;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.tsn.ISessionWorkstation;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.dao.tsn.ITenderDenominationCount;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.ITenderSerializedCount;
import dtv.xst.dao.tsn.ITenderTypeCount;
import dtv.xst.dao.tsn.SessionId;
import dtv.xst.dao.tsn.SessionTenderId;
import dtv.xst.dao.tsn.SessionWorkstationId;
import dtv.xst.dao.tsn.TenderCountId;
import dtv.xst.dao.tsn.TenderDenominationCountId;
import dtv.xst.dao.tsn.TenderSerializedCountId;
import dtv.xst.dao.tsn.TenderTypeCountId;
import dtv.xst.query.results.CashPickupTotalResult;
import dtv.xst.query.results.RegisterRemainingCashResult;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of <code>ITillHelper</code>.
 * 
 */
public class TillHelper implements ITillHelper {

    /**
     * Built once at class load for the configured store location. The no-argument getInstance
     * returns this same object on every call.
     */
    private static final ITillHelper _defaultInstance = TillHelper
            .getInstance(ConfigurationMgr.getRetailLocationId());

    /**
     * Get an instance for this store location.
     * 
     * @return ITillHelper
     */
    public static ITillHelper getInstance() {
        return _defaultInstance;
    }

    /**
     * Get an instance for the specified store location id.
     * 
     * @param argRtlLocId
     * @return ITillHelper
     */
    public static ITillHelper getInstance(long argRtlLocId) {
        // A non-positive id means no specific location was asked for, so the shared default helper
        // is returned instead of a new one.
        if (argRtlLocId <= 0) {
            return _defaultInstance;
        }
        ITillHelper helper;
        // The system property keyed by this class's own name can select a subclass to instantiate.
        // Every call with a positive id builds a fresh helper, and nothing is cached.
        String className = System.getProperty(TillHelper.class.getName());
        try {
            helper = (TillHelper) Class.forName(className).newInstance();
        } catch (Throwable ex) {
            helper = new TillHelper();
        }
        // The location id has to be set here, since a new helper starts at 0 and every
        // location-scoped query reads it.
        helper.setRetailLocationId(argRtlLocId);
        return helper;
    }

    /**
     * Each key pairs a query name with the type that DataFactory returns the rows as. The
     * parameter names the methods below put into their maps are the ones that query reads.
     */
    private static final IQueryKey<ISession> ATTACHED_TILLS_BY_WKSTN =
            new QueryKey<ISession>("ATTACHED_TILLS_BY_WKSTN", ISession.class);
    private static final IQueryKey<ISessionWorkstation> SESSION_WKSTN_BY_WKSTN =
            new QueryKey<ISessionWorkstation>("SESSION_WKSTN_BY_WKSTN", ISessionWorkstation.class);
    private static final IQueryKey<ISession> AVAILABLE_SESSIONS =
            new QueryKey<ISession>("AVAILABLE_SESSIONS", ISession.class);
    /**
     * Public and shared: getTillsToAttach and getTillsToReturn both run this query, and
     * getTillsToReturn adds a count-status parameter.
     */
    public static final IQueryKey<ISession> ISSUED_UNATTACHED_TILLS_QUERY =
        new QueryKey<ISession>("ISSUED_UNATTACHED_TILLS", ISession.class);

    private static final IQueryKey<ISession> STORE_BANK_SESSION =
        new QueryKey<ISession>("STORE_BANK_SESSION", ISession.class);

    private static final IQueryKey<ITenderControlTransaction> TENDER_CONTROL_TRANS_LOOKUP =
            new QueryKey<ITenderControlTransaction>("TENDER_CONTROL_TRANS_LOOKUP",
                    ITenderControlTransaction.class);
    private static final IQueryKey<ITenderRepository> TENDER_REPOSITORIES_BY_TYPE =
            new QueryKey<ITenderRepository>("TENDER_REPOSITORIES_BY_TYPE", ITenderRepository.class);
    private static final IQueryKey<ITenderRepository> REPOSITORY_FOR_WKSTN =
            new QueryKey<ITenderRepository>("REPOSITORY_FOR_WKSTN", ITenderRepository.class);
    private static final IQueryKey<IRetailTransactionLineItem> TENDER_LINES_FOR_SESSION =
            new QueryKey<IRetailTransactionLineItem>("TENDER_LINES_FOR_SESSION",
                    IRetailTransactionLineItem.class);
    private static final IQueryKey<ITenderRepository> TILLS_AVAILABLE_TO_ISSUE =
            new QueryKey<ITenderRepository>("TILLS_AVAILABLE_TO_ISSUE", ITenderRepository.class);
    private static final IQueryKey<ISession> TILLS_AVAILABLE_TO_RECONCILE =
            new QueryKey<ISession>("TILLS_AVAILABLE_TO_RECONCILE", ISession.class);

    private static final IQueryKey<RegisterRemainingCashResult> TOTAL_REGISTER_REMAINING_CASH =
            new QueryKey<RegisterRemainingCashResult>("TOTAL_REGISTER_REMAINING_CASH",
                    RegisterRemainingCashResult.class);
    
    private static final IQueryKey<CashPickupTotalResult> CASH_PICKUP_TOTAL =
            new QueryKey<CashPickupTotalResult>("CASH_PICKUP_TOTAL",
                    CashPickupTotalResult.class);
    private static final IQueryKey<ISession> EXISTING_SESSIONS_FOR_DATE =
            new QueryKey<ISession>("EXISTING_SESSIONS_FOR_DATE", ISession.class);

    private static final IQueryKey<ISession> AVAILABLE_SESSIONS_END_COUNT =
            new QueryKey<ISession>("AVAILABLE_SESSIONS_END_COUNT", ISession.class);
    
    /**
     * Retail location that scopes queries and new session ids. It stays 0 until
     * setRetailLocationId is called.
     */
    private long _retailLocId;

    /**
     * Instances made through getInstance get their location set there. A subclass built directly
     * keeps location 0 until setRetailLocationId is called.
     */
    protected TillHelper() {
        _retailLocId = 0;
    }

    @Override
    public boolean anySessionsForDate(Date argBusinessDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", argBusinessDate);

        // Only whether the query returns any row matters here; the rows themselves are discarded.
        return !DataFactory.getObjectByQueryNoThrow(EXISTING_SESSIONS_FOR_DATE, params).isEmpty();
    }

    @Override
    public ISession createSession(Date argBusinessDate, IParty argParty) {
        SessionId id = new SessionId();
        id.setRetailLocationId(getRetailLocationId());
        // Each call takes the next value of the SESSION_ID sequence, combined with this helper's
        // location id to form the key.
        id.setSessionId(SequenceFactory.getNextLongValue("SESSION_ID"));
        ISession result = DataFactory.createObject(id, ISession.class);
        result.setBusinessDate(argBusinessDate);
        result.setBeginDatetimestamp(DateUtils.getNewDate());
        // New sessions always start UNCOUNTED. The begin timestamp is the moment of creation,
        // independent of the business date passed in.
        result.setStatusCode(SessionStatusCode.UNCOUNTED.name());
        result.setParty(argParty);
        return result;
    }

    @Override
    public ISessionControlTransaction createSessionControlTransaction(ISession argSession) {
        // A null session yields null rather than a transaction without a session.
        if (argSession == null) {
            return null;
        }
        // The cast relies on TransactionHelper returning an ISessionControlTransaction for the
        // SESSION_CONTROL type.
        ISessionControlTransaction result =
                (ISessionControlTransaction) TransactionHelper
                        .createTransaction(TransactionType.SESSION_CONTROL);
        result.setSession(argSession);
        return result;
    }

    @Override
    public ISessionTender createSessionTender(ISession argSession, ITender argTender) {
        // The id is given only the tender id, and linking the record to a session is left to the
        // caller, as getSessionTender does through addSessionTender. Amount and count start at
        // zero.
        SessionTenderId id = new SessionTenderId();
        id.setTenderId(argTender.getTenderId());
        ISessionTender result = DataFactory.createObject(id, ISessionTender.class);
        result.setMediaAmount(BigDecimal.ZERO);
        result.setMediaCount(0);
        result.setTenderId(argTender.getTenderId());
        return result;
    }

    @Override
    public ISessionWorkstation createSessionWorkStation(ISession argSession, int argWorkStationId,
            String argCashDrawerId) {
        SessionWorkstationId id = new SessionWorkstationId();
        // The workstation record's id copies the session's location and session id, tying the
        // record to that session.
        id.setRetailLocationId(argSession.getRetailLocationId());
        id.setSessionId(argSession.getSessionId());
        ISessionWorkstation result = DataFactory.createObject(id, ISessionWorkstation.class);
        result.setWorkstationId(argWorkStationId);
        result.setBeginDatetimestamp(DateUtils.getNewDate());
        result.setCashDrawerId(argCashDrawerId);
        return result;
    }

    @Override
    public ITenderCount createTenderCount(ITenderTypeCount argTenderTypeCount, String argTenderId) {
        TenderCountId id = new TenderCountId();
        id.setTenderId(argTenderId);
        ITenderCount result = DataFactory.createObject(id, ITenderCount.class);
        // The new count is added to its parent type count before being returned, so the caller
        // gets a node that is already linked.
        argTenderTypeCount.addTenderCount(result);
        return result;
    }

    @Override
    public ITenderDenominationCount createTenderDenominationCount(ITenderCount argTenderCount,
            ITenderDenomination argTenderDenom) {
        TenderDenominationCountId id = new TenderDenominationCountId();
        id.setDenominationId(argTenderDenom.getDenominationId());
        ITenderDenominationCount result =
                DataFactory.createObject(id, ITenderDenominationCount.class);
        // The denomination object is kept on the count as well as its id, so the count can reach
        // the denomination directly.
        result.setTenderDenomination(argTenderDenom);
        argTenderCount.addTenderDenominationCount(result);
        return result;
    }

    @Override
    public ITenderSerializedCount createTenderSerializedCount(ITender argTender,
            ITenderCount argTenderCount) {
        TenderSerializedCountId id = new TenderSerializedCountId();
        id.setTenderTypeCode(argTender.getTenderType().getTenderTypecode());
        ITenderSerializedCount result =
                DataFactory.createObject(id, ITenderSerializedCount.class);
        result.setTender(argTender);
        // The serialized count is attached to the type count that owns argTenderCount, not to the
        // tender count itself, so argTenderCount needs a parent type count. The id is keyed by the
        // tender's type code rather than its tender id.
        argTenderCount.getParentTenderTypeCount().addTenderSerializedCount(result);
        return result;
    }

    @Override
    public ITenderTypeCount createTenderTypeCount(ITenderControlTransaction argTrans,
            ITenderType argTenderType) {
        TenderTypeCountId id = new TenderTypeCountId();
        id.setTenderTypeCode(argTenderType.getTenderTypecode());
        ITenderTypeCount result = DataFactory.createObject(id, ITenderTypeCount.class);
        // Linked to the transaction here, so getTenderTypeCountFromTenderControlTrans can find it
        // at once.
        argTrans.addTenderTypeCount(result);
        return result;
    }

    @Override
    public ITenderTypeCount createTenderTypeCount(ITenderControlTransaction argTrans,
            TenderCategory argTenderCategory) {
        TenderTypeCountId id = new TenderTypeCountId();
        // The category's name is stored as the type code. getTenderTypeCountFromTenderControlTrans
        // compares that field case-insensitively with a tender type's code.
        id.setTenderTypeCode(argTenderCategory.getName());
        ITenderTypeCount result = DataFactory.createObject(id, ITenderTypeCount.class);
        argTrans.addTenderTypeCount(result);
        return result;
    }

    @Override
    public List<ISession> getAttachedTills(long argWkstnId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argWorkStationId", argWkstnId);
        params.put("argLocId", getRetailLocationId());
        return DataFactory.getObjectByQueryNoThrow(ATTACHED_TILLS_BY_WKSTN, params);
    }

    @Override
    public ISession getAvailableSessionByUser(long argPartyId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argPartyId", argPartyId);
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        // When the query yields several rows, only the first is returned, in whatever order the
        // query produces.
        List<ISession> sessions = DataFactory.getObjectByQueryNoThrow(AVAILABLE_SESSIONS, params);
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    @Override
    public List<ISession> getAvailableSessions() {
        // Just like the AvailableSessionsByUser
        Map<String, Object> params = new HashMap<String, Object>();
        // Runs the same query as getAvailableSessionByUser but without argPartyId, and returns
        // every row instead of only the first.
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        return DataFactory.getObjectByQueryNoThrow(AVAILABLE_SESSIONS, params);
    }

    @Override
    public ISession getSessionBySessionId(long argSessionId) {
        SessionId id = new SessionId();
        id.setRetailLocationId(getRetailLocationId());
        id.setSessionId(argSessionId);
        return (ISession) DataFactory.getObjectByIdNoThrow(id);
    }

    @Override
    public ISession getSessionByWorkStation(long argWorkStationId) {
        // Starts from the sessions attached to the workstation at this helper's location.
        List<ISession> results = getAttachedTills(argWorkStationId);
        ISession session = null;
        // A null list leaves the result null without checking accountability.
        if (results != null) {
            // With till accountability on, the session has to belong to the logged-in operator.
            // Otherwise the first attached till is taken.
            if (LocationFactory.getInstance().getMyLocation().getUseTillAccountability()) {
                IParty party =
                        SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser()
                                .getOperatorParty();
                // The loop has no break, so if several attached sessions match the operator, the
                // last one in the list is returned. No match gives null.
                for (ISession result : results) {
                    if (party.getPartyId() == result.getEmployeePartyId()) {
                        session = result;
                    }
                }
            } else {
                session = results.isEmpty() ? null : results.get(0);
            }
        }
        return session;
    }

    @Override
    public ISessionTender getSessionTender(ISession argSession, String argTenderId,
            Object argCallingInfo) {

        // A null session or a null tender id returns null without creating anything.
        if (argSession != null && argTenderId != null) {
            for (ISessionTender sessionTender : argSession.getSessionTenders()) {
                // Tender ids are matched case-insensitively, so "cash" finds a record stored as
                // "CASH".
                if (sessionTender.getTenderId().equalsIgnoreCase(argTenderId)) {
                    return sessionTender;
                }
            }

            // create a new one

            // get the session tender
            ISessionTender newSessionTender =
                    createSessionTender(argSession,
                            TenderHelper.getInstance().getTender(argTenderId, argCallingInfo));
            // When no record exists, one is built from the tender that TenderHelper resolves and
            // is added to the session. A second call with the same id then finds it instead of
            // creating another.
            argSession.addSessionTender(newSessionTender);
            return newSessionTender;
        }
        return null;
    }

    @Override
    public ISessionWorkstation getSessionWorkstation(ISession argSession, boolean argAttached) {
        // Returns the first workstation record whose attached flag equals argAttached, or null.
        // Passing false finds a detached one.
        for (ISessionWorkstation sessionWorkstation : argSession.getSessionWorkstations()) {
            if (sessionWorkstation.getAttached() == argAttached) {
                return sessionWorkstation;
            }
        }
        return null;
    }

    @Override
    public List<ISessionWorkstation> getSessionWorkstationsByWorkStation(long argWkstnId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argWorkStationId", argWkstnId);
        params.put("argLocId", getRetailLocationId());
        return DataFactory.getObjectByQueryNoThrow(SESSION_WKSTN_BY_WKSTN, params);
    }

    @Override
    public ISession getStoreBankSession() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argLocId", getRetailLocationId());
        List<ISession> bankSessions = DataFactory.getObjectByQueryNoThrow(STORE_BANK_SESSION,
                params);
        // Throws Error rather than an exception, so callers that catch only Exception won't
        // intercept it.
        if (bankSessions.isEmpty()) {
            throw new Error(
                    "Store Bank session could not be found for rtl_loc_id "
                            + getRetailLocationId());
        }
        // If several store bank sessions are returned, the first row is used.
        return bankSessions.get(0);
    }

    @Override
    public ITenderControlTransaction getTenderControlTransaction(ISession argCurSession,
            ISession argInSession, ISession argOutSession, String argTransType) {
        ITenderControlTransaction result = null;

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argSessionId", argCurSession.getSessionId());
        params.put("argTypeCode", argTransType);
        params.put("argRtlLoc", getRetailLocationId());
        List<ITenderControlTransaction> tndrCtrlTrans =
                DataFactory.getObjectByQueryNoThrow(TENDER_CONTROL_TRANS_LOOKUP, params);

        // A null inbound or outbound session acts as a wildcard, and that side isn't compared.
        Long outSessId = argOutSession == null ? null : argOutSession.getSessionId();
        Long inSessId = argInSession == null ? null : argInSession.getSessionId();
        for (ITenderControlTransaction trans : tndrCtrlTrans) {
            // Example: with an outbound session id of 5 and argInSession null, the first
            // transaction of the type whose outbound session id is 5 is returned, whatever its
            // inbound id. With both sessions null, the first row of the query wins, and with no
            // match the result stays null.
            if (outSessId == null || trans.getOutboundSessionId() == outSessId.longValue()) {
                if (inSessId == null || trans.getInboundSessionId() == inSessId.longValue()) {
                    result = trans;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public ITenderCount getTenderCountFromTenderControlTrans(ITenderControlTransaction argTrans,
            ITender argTender) {
        if (argTrans == null || argTender == null) {
            return null;
        }

        // Finds the tender's type count first, then the tender count in it whose tender id matches
        // case-insensitively. A missing type count or empty count list gives null.
        ITenderTypeCount tenderTypeCount =
                getTenderTypeCountFromTenderControlTrans(argTrans, argTender.getTenderType());
        if (tenderTypeCount != null) {
            List<ITenderCount> tenderCounts = tenderTypeCount.getTenderCounts();
            if (tenderCounts != null && !tenderCounts.isEmpty()) {
                for (ITenderCount tenderCount : tenderCounts) {
                    if (tenderCount.getTenderId().equalsIgnoreCase(argTender.getTenderId())) {
                        return tenderCount;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ITenderCount getTenderCountFromTenderTypeCount(ITenderTypeCount argTenderTypeCount,
            ITender argTender) {
        // Same search as getTenderCountFromTenderControlTrans, but starting from a type count the
        // caller already has.
        if (argTenderTypeCount == null || argTender == null) {
            return null;
        }

        List<ITenderCount> tenderCounts = argTenderTypeCount.getTenderCounts();
        if (tenderCounts != null && !tenderCounts.isEmpty()) {
            for (ITenderCount tenderCount : tenderCounts) {
                if (tenderCount.getTenderId().equalsIgnoreCase(argTender.getTenderId())) {
                    return tenderCount;
                }
            }
        }
        return null;
    }

    @Override
    public ITenderDenominationCount getTenderDenominationCountFromTenderControlTrans(
            ITenderControlTransaction argTrans, ITenderDenomination argTenderDenom) {
        if (argTrans == null || argTenderDenom == null) {
            return null;
        }

        // Walks down from the transaction: the type count of the denomination's parent tender,
        // then that tender's count, then the denomination count with a matching id. A miss at any
        // step ends the search with null.
        ITenderCount tenderCount =
                getTenderCountFromTenderControlTrans(argTrans, argTenderDenom.getParentTender());
        if (tenderCount != null) {
            List<ITenderDenominationCount> tenderDenominationCounts =
                    tenderCount.getTenderDenominationCounts();
            if (tenderDenominationCounts != null && !tenderDenominationCounts.isEmpty()) {
                for (ITenderDenominationCount tenderDenominationCount : tenderDenominationCounts) {
                    if (tenderDenominationCount.getDenominationId().equalsIgnoreCase(
                            argTenderDenom.getDenominationId())) {
                        return tenderDenominationCount;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<IRetailTransactionLineItem> getTenderLineItemsForSession(ISession argSession,
            String argTenderId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Scoped only by session id and tender id; the helper's location id is not passed to this
        // query.
        params.put("argSessionId", argSession.getSessionId());
        params.put("argTenderId", argTenderId);
        return DataFactory.getObjectByQueryNoThrow(TENDER_LINES_FOR_SESSION, params);
    }

    @Override
    public ITenderRepository getTenderRepositoryForWorkstation(long argWkstnId) {
        List<ITenderRepository> tndrRepos;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argWorkstationId", argWkstnId);
        params.put("argLocId", getRetailLocationId());
        tndrRepos = DataFactory.getObjectByQueryNoThrow(REPOSITORY_FOR_WKSTN, params);
        // Returns the first matching repository, or null when the workstation has none.
        return tndrRepos.isEmpty() ? null : tndrRepos.get(0);
    }

    @Override
    public List<ITenderRepository> getTenderRepositoryListByType(
            TenderRepositoryTypeCode argTypeCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The enum constant's name is the value handed to the query.
        params.put("argTypeCode", argTypeCode.name());
        params.put("argLocId", getRetailLocationId());
        return DataFactory.getObjectByQueryNoThrow(TENDER_REPOSITORIES_BY_TYPE, params);
    }

    @Override
    public ITenderTypeCount getTenderTypeCountFromTenderControlTrans(
            ITenderControlTransaction argTrans, ITenderType argTenderType) {
        if (argTrans == null || argTenderType == null) {
            return null;
        }

        // Type codes are compared case-insensitively, which is how counts created from a
        // TenderCategory name are found too.
        for (ITenderTypeCount tenderTypeCount : argTrans.getTenderTypeCounts()) {
            if (tenderTypeCount.getTenderTypeCode().equalsIgnoreCase(
                    argTenderType.getTenderTypecode())) {
                return tenderTypeCount;
            }
        }
        return null;
    }

    @Override
    public List<ISession> getTillsToAttach() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The organization id comes from configuration, the location from this helper, and the
        // business date is the store's current one at the time of the call.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        return DataFactory.getObjectByQueryNoThrow(ISSUED_UNATTACHED_TILLS_QUERY, params);
    }

    @Override
    public List<ISession> getTillsToEndCount() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        // Same parameters as getTillsToAttach, but run against the end-count query.
        return DataFactory.getObjectByQueryNoThrow(AVAILABLE_SESSIONS_END_COUNT, params);
    }

    @Override
    public List<ITenderRepository> getTillsToIssue() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The BANK and STOREBANK names go to the query as a single list value.
        String[] ignoredTypeCodes = {TenderRepositoryTypeCode.BANK.name(),
            TenderRepositoryTypeCode.STOREBANK.name()};
        params.put("argLocId", getRetailLocationId());
        params.put("@argIgnoredTypeCodes", Arrays.asList(ignoredTypeCodes));
        return DataFactory.getObjectByQueryNoThrow(TILLS_AVAILABLE_TO_ISSUE, params);
    }

    @Override
    public List<ISession> getTillsToReconcile() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocationId", getRetailLocationId());
        // Filtered by location only, with no business date, unlike the attach, return and
        // end-count lookups.
        return DataFactory.getObjectByQueryNoThrow(TILLS_AVAILABLE_TO_RECONCILE, params);
    }

    @Override
    public List<ISession> getTillsToReturn() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        // Adds the ENDCOUNT status to the shared issued-unattached query, which getTillsToAttach
        // runs without it.
        params.put("argCountStatus", SessionStatusCode.ENDCOUNT.name());
        return DataFactory.getObjectByQueryNoThrow(ISSUED_UNATTACHED_TILLS_QUERY, params);
    }

    /**
     * Gets the total cash pickup amount for the current retail location and the given business
     * date. If {@code argSession} is not {@code null}, the session is included in the search
     * criteria.
     * 
     * @param argBusinessDate
     * @param argSession
     * @return the cash pickup amount.
     */
    @Override
    public BigDecimal getTotalCashPickup(Date argBusinessDate, ISession argSession) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argBusinessDate", argBusinessDate);
        // Without a session, the search covers the whole business date for the location.
        if (argSession != null) {
            params.put("argSessionId", argSession.getSessionId());
        }

        List<CashPickupTotalResult> results =
                DataFactory.getObjectByQueryNoThrow(CASH_PICKUP_TOTAL, params);
        // No rows gives zero. Otherwise only the first row's total is read and passed through
        // NumberUtils.nonNull.
        return NumberUtils.nonNull(results.isEmpty() ? BigDecimal.ZERO : results.get(0)
                .getTotalPickupAmount());
    }

    /**
     * Gets a map of total register remaining cash currency amounts for the current retail location.
     * 
     * @return a map.
     */
    @Override
    public Map<String, BigDecimal> getTotalRegisterCashRemaining() {
        // Returns an empty map when the query returns no rows.
        Map<String, BigDecimal> registerCashMap = new HashMap<String, BigDecimal>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocId", getRetailLocationId());
        List<RegisterRemainingCashResult> results =
            DataFactory.getObjectByQueryNoThrow(TOTAL_REGISTER_REMAINING_CASH, params);
        for (RegisterRemainingCashResult result : results) {
            // Keyed by currency id. If two rows share a currency, the later row's amount replaces
            // the earlier one instead of being added to it.
            registerCashMap.put(result.getCurrencyId(), result.getAmount());
        }
        return registerCashMap;
    }

    /**
     * Seek out all "openable" tills for the given user.
     * 
     * @param argPartyId
     * @return True if no tills found on the appropriate query, false otherwise.
     */
    @Override
    public boolean isEmployeeAvailableForTillIssue(long argPartyId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRetailLocationId", getRetailLocationId());
        params.put("argPartyId", argPartyId);
        // Uses the same query as getAvailableSessionByUser but without the business date. Any
        // session found for the party makes the result false.
        return DataFactory.getObjectByQueryNoThrow(AVAILABLE_SESSIONS, params).isEmpty();
    }

    @Override
    public boolean isStoreBankSession(ISession argSession) {
        // && binds tighter than ?:, so a null session or a null repository gives false. Otherwise
        // the repository type code is compared case-insensitively with STOREBANK.
        return argSession != null && argSession.getTenderRepository() != null ? TenderRepositoryTypeCode.STOREBANK
                .name().equalsIgnoreCase(argSession.getTenderRepository().getTypeCode()) : false;
    }

    @Override
    public void setRetailLocationId(long argRtlLocId) {
        // Changes the location for every later query on this helper. The shared default instance
        // can be changed the same way, which affects every caller of getInstance().
        _retailLocId = argRtlLocId;
    }

    protected long getRetailLocationId() {
        return _retailLocId;
    }
}
