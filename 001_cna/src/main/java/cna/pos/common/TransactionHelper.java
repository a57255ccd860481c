package cna.pos.common;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IPersistable;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ITransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.iframework.ITransactionType;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pos.tender.TenderHelper;
import dtv.util.Money;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.query.results.SuspendedTransSearchResult;
import dtv.xst.query.results.TransactionIdSearchResult;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This static class provides utility methods for transactions
 */
public class TransactionHelper {

    private static final String IMPL_KEY = ITransactionHelper.class.getName();

    private static ITransactionHelper _impl = null;

    private static final IQueryKey<SuspendedTransSearchResult> SUSPENDED_TRANSACTION_SEARCH = new QueryKey<>(
            "SUSPENDED_TRANSACTION_SEARCH", SuspendedTransSearchResult.class);

    private static final IQueryKey<TransactionIdSearchResult> SEARCH_LAST_TRANSACTION = new QueryKey<>(
            "SEARCH_LAST_TRANSACTION", TransactionIdSearchResult.class);

    private static final Logger _logger = Logger.getLogger(TransactionHelper.class);

    public static void addPersistable(Collection<? extends IPersistable> argPersistables) {
        getImpl().addPersistable(argPersistables);
    }

    /**
     * Persists an object to the persistables bag.
     *
     * @param argPersistable The object to persist.
     */
    public static void addPersistable(IPersistable argPersistable) {
        getImpl().addPersistable(argPersistable);
    }

    /**
     * Completes a transaction.
     *
     * @param argTran The transaction to complete.
     * @param argStatus The status to complete it with.
     */
    public static void completeTransaction(IPosTransaction argTran, TransactionStatus argStatus) {
        getImpl().completeTransaction(argTran, argStatus);
    }

    /**
     * Creates a transaction note with the provided text.
     */
    public static ITransactionNotes createNote(String noteText) {
        return getImpl().createNote(noteText);
    }

    /**
     * Creates a new in-progress transaction from the transaction type.
     *
     * @param argType The transaction type to create.
     * @return a new in-progress transaction
     */
    public static <T extends IPosTransaction> T createTransaction(ITransactionType<T> argType) {
        return createTransaction(argType, null);
    }

    /**
     * Creates a new in-progress transaction from the transaction type and operator.
     *
     * @param argType The transaction type to create.
     * @param argOperator the teller performing the transaction.
     * @return a new in-progress transaction
     */
    public static <T extends IPosTransaction> T createTransaction(ITransactionType<T> argType, IParty argOperator) {
        return createTransaction(argType, argOperator, true);
    }

    /**
     * The cast is unchecked; the implementation is assumed to return an instance of the requested
     * type.
     */
    public static <T extends IPosTransaction> T createTransaction(ITransactionType<T> argType, IParty argOperator,
            boolean argPutInScope) {
        return (T) getImpl().createTransaction(argType, argOperator, argPutInScope);
    }

    /**
     * Get the change due for the transaction if there is any tender item that results in change.
     *
     * @param argTransaction sale/return transaction
     * @return the rounded change due, or null if there is none
     */
    public static Money getChangeDue(IPosTransaction argTransaction) {
        ITenderLineItem changeLine = TenderHelper.getInstance().getChangeTenderLineItem(argTransaction);
        if (changeLine != null) {
            BigDecimal changeDue;
            // Foreign-currency change is reported in the tender's own currency amount, not the
            // local amount.
            if (TenderHelper.getInstance().isForeignTender(changeLine.getTender())) {
                // The change line's amount is negative, so abs() turns it into a positive change
                // due. For example, -3.50 becomes 3.50.
                changeDue = changeLine.getForeignAmount().abs();
            } else {
                changeDue = changeLine.getAmount().abs();
            }
            // Round it
            BigDecimal roundedChangeDue = TenderHelper.getInstance().getRoundingAmountByTender(changeLine.getTender(),
                    changeDue);
            return new Money(roundedChangeDue, Currency.getInstance(changeLine.getTender().getCurrencyId()));
        }
        // Null means no tender on the transaction produces change.
        return null;
    }

    /**
     * Creates a string of all commissioned associates.
     *
     * @param argTran The transaction
     * @param argIncludeFirstName Whether or not to include the first name
     * @param argIncludeLastName Whether or not to include the last name
     * @param argNewLineBetweenNames Whether to place a new line character between each name
     *
     * @return All associates involved in the transaction
     */
    public static String getCommissionedAssociatesList(IPosTransaction argTran, boolean argIncludeFirstName,
            boolean argIncludeLastName, boolean argNewLineBetweenNames) {
        return getImpl().getCommissionedAssociatesList(argTran, argIncludeFirstName, argIncludeLastName,
                argNewLineBetweenNames);
    }

    public static PosTransactionId getLastTransactionId() {

        PosTransactionId transId = null;
        Map<String, Object> params = new HashMap<>();

        // The query takes the retail location as an Integer and the workstation id exactly as
        // configured.
        params.put("argRetailLocationId", new Integer(ConfigurationMgr.getRetailLocationId()));
        params.put("argWorkStationId", ConfigurationMgr.getWorkstationId());

        try {
            List<TransactionIdSearchResult> results = DataFactory.getObjectByQuery(SEARCH_LAST_TRANSACTION, params);
            // Only the first row is used.
            TransactionIdSearchResult result = results.get(0);

            transId = (PosTransactionId) result.getObjectId();
        } catch (ObjectNotFoundException ex) {
            // If no row is found, a warning is logged and null is returned.
            _logger.warn("No transaction found for last transaction search.");
        }
        return transId;
    }

    /**
     * Returns the persistables bag.
     *
     * @return A list of persistables.
     */
    public static IPersistablesBag getPersistables() {
        return getImpl().getPersistables();
    }

    /**
     * Get quantity returned.
     *
     * @param argTrans transaction
     * @return returned quantity
     */
    public static BigDecimal getReturnCount(IPosTransaction argTrans) {
        return getImpl().getReturnCount(argTrans);
    }

    /**
     * Get quantity sold.
     *
     * @param argTrans transaction
     * @return sold quantity
     */
    public static BigDecimal getSaleCount(IPosTransaction argTrans) {
        return getImpl().getSaleCount(argTrans);
    }

    /**
     * Gets a list of all the SuspendedTransSearchResult.
     *
     * @return All suspended transactions.
     */
    public static List<SuspendedTransSearchResult> getSuspendedTransactionsResults() {
        Map<String, Object> params = new HashMap<>();
        // Only transactions suspended on the current business date at this location are returned;
        // nothing is filtered by workstation.
        params.put("argBusinessDate", StoreCalendar.getCurrentBusinessDate());
        params.put("argRetailLocationId", new Integer(ConfigurationMgr.getRetailLocationId()));

        // The no-throw variant is used so that a search with no matches does not raise
        // ObjectNotFoundException.
        List<SuspendedTransSearchResult> results = DataFactory.getObjectByQueryNoThrow(SUSPENDED_TRANSACTION_SEARCH,
                params);
        return results;

    }

    /**
     * Get the total sold quantity with the given item on the same transaction.
     *
     * @param argTrans transaction object
     * @param argLineItem return line item object
     * @param argExclusionFlag return or not return this line item while calculating
     * @return total sold quantity
     */
    public static BigDecimal getTransactionTotalSold(IPosTransaction argTrans, ISaleReturnLineItem argLineItem,
            boolean argExclusionFlag) {
        return getImpl().getTransactionTotalSold(argTrans, argLineItem, argExclusionFlag);
    }

    /**
     * Checks if the transaction has any commissioned associates.
     *
     * @param argTran The transaction
     * @return "true" if the transaction has commissioned associates
     */
    public static boolean hasCommissionedAssociates(IRetailTransaction argTran) {
        return getImpl().hasCommissionedAssociates(argTran);
    }

    /**
     * When return a item from a transaction, check whether need to popup return price dialog.
     *
     * @param argReturnType return type
     * @return boolean value
     */
    public static boolean isPromptForPriceItem(String argReturnType) {
        return getImpl().isPromptForPriceItem(argReturnType);
    }

    /**
     * Checks if a transaction is void.
     *
     * @param argTrans object
     * @return boolean value
     */
    public static boolean isTransactionVoid(IPosTransaction argTrans) {
        return getImpl().isTransactionVoid(argTrans);
    }

    /**
     * Checks if a transaction is void.
     *
     * @param argTransId trans id object
     * @return boolean value
     */
    public static boolean isTransactionVoid(PosTransactionId argTransId) {
        // A null id is treated as not void, without searching.
        return argTransId == null ? false : isTransactionVoid(searchTransaction(argTransId));
    }

    public static boolean isVerifiedReturn(ISaleReturnLineItem argLineItem) {
        return getImpl().isVerifiedReturn(argLineItem);
    }

    /**
     * persist the object that pass in
     *
     * @param argPersistables object
     * @return boolean value
     */
    public static boolean persistObject(Object argPersistables) {
        return getImpl().persistObject(argPersistables);
    }

    /**
     * Persists a transaction and removes it from the station model.
     *
     * @param argTran The tran to save
     */
    public static boolean persistTransaction(IPosTransaction argTran) {
        // By default the transaction is removed from the station model after saving.
        return persistTransaction(argTran, true);
    }

    /**
     * Persists a transaction.
     *
     * @param argTran The transaction to save
     * @param argRemoveFromStationModel If "true", all persisted transactions will be removed from the
     * station model/scope
     * @param argPersistables list of argPersistables
     */
    public static boolean persistTransaction(IPosTransaction argTran, boolean argRemoveFromStationModel,
            Object... argPersistables) {
        // The varargs persistables are passed on as an array, and the flag is reordered to the
        // position the implementation expects.
        return getImpl().persistTransaction(argTran, argPersistables, argRemoveFromStationModel);
    }

    /**
     * Persists a transaction.
     *
     * @param argTran The transaction to save
     * @param argPersistables list of argPersistables
     */
    public static boolean persistTransaction(IPosTransaction argTran, Object[] argPersistables) {
        return persistTransaction(argTran, true, argPersistables);
    }

    public static boolean saveTransactionToTempStorage(IPosTransaction argTrans) {
        return getImpl().saveTransactionToTempStorage(argTrans);
    }

    /**
     * Searches for an existing order based on the order ID.
     *
     * @param argOrderId The order ID to search for.
     * @return the located retail transaction
     */
    public static IRetailTransaction searchExistingOrder(String argOrderId) {
        return getImpl().searchExistingOrder(argOrderId);
    }

    /**
     * Searches for an existing original return transaction.
     *
     * @param argTrans list of argTrans
     * @return the located orig trans if exists
     */
    public static IRetailTransaction searchExistingOriginalReturnTransaction(Date businessDate, long transSequence,
            long retailLocationId, long workStationId, List<IRetailTransaction> argTrans) {
        return getImpl().searchExistingOriginalReturnTransaction(businessDate, transSequence, retailLocationId,
                workStationId, argTrans);
    }

    /**
     * Searches for an existing original transaction.
     *
     * @param argId transaction Id
     * @param argTrans list of argTrans
     * @return the located orig trans if exists
     */
    public static IRetailTransaction searchExistingOrigTrans(PosTransactionId argId,
            List<IRetailTransaction> argTrans) {
        return getImpl().searchExistingOrigTrans(argId, argTrans);
    }

    /**
     * Searches for a transaction.
     *
     * @param businessDate the business date of the transaction.
     * @param transSequence the transaction sequence.
     * @param workStationId the work station ID.
     * @param locationId the retail location ID.
     * @return The the requested transaction.
     */
    public static IPosTransaction searchTransaction(Date businessDate, long transSequence, long workStationId,
            long locationId) {
        PosTransactionId id = new PosTransactionId();
        id.setBusinessDate(businessDate);
        id.setRetailLocationId(locationId);
        id.setTransactionSequence(transSequence);
        id.setWorkstationId(workStationId);
        // All four fields of the id are filled before the lookup, which searches only local
        // storage.
        return searchTransaction(id);
    }

    /**
     * Searches for a transaction.
     *
     * @param argLineItem Any line item on the transaction
     * @return The retail transaction for the specified line item
     */
    public static IPosTransaction searchTransaction(IRetailTransactionLineItem argLineItem) {
        // Builds the transaction id from the key fields of the line item.
        return searchTransaction(argLineItem.getBusinessDate(), argLineItem.getTransactionSequence(),
                argLineItem.getWorkstationId(), argLineItem.getRetailLocationId());
    }

    /**
     * Searches for a transaction.
     *
     * @param argId the transaction id.
     * @return The the requested transaction.
     */
    public static IPosTransaction searchTransaction(PosTransactionId argId) {
        // Same local-only search as searchTransFromLocal; the host is never consulted here.
        return getImpl().searchTransFromLocal(argId);
    }

    /**
     * Searches the DB for a transaction by the serial number of an item.
     *
     * @param argSerialNumber The serial number to search for
     * @return The tran associated with the item search
     */
    public static IRetailTransaction searchTransactionByItemSerialNumber(String argSerialNumber) {
        return getImpl().searchTransactionByItemSerialNumber(argSerialNumber);
    }

    /**
     * Searches for a transaction from host.
     *
     * @param argId the transaction id.
     * @return posTransaction retrieved from host
     */
    public static IPosTransaction searchTransFromHost(PosTransactionId argId) {
        return getImpl().searchTransFromHost(argId);
    }


    /**
     * Searches for a transaction from the local data repository.
     *
     * @param argId the transaction id.
     * @return the requested transaction.
     */
    public static IPosTransaction searchTransFromLocal(PosTransactionId argId) {
        return getImpl().searchTransFromLocal(argId);
    }

    /**
     * Search the database for a Return or Add Item Transaction that used the given Serial Number.
     *
     * @param argSerial serial number of the return
     * @return list of transactions
     */
    public static List<TransactionIdSearchResult> searchTransIdFromItemSerial(String argSerial) {
        return getImpl().searchTransIdFromItemSerial(argSerial);
    }

    /**
     * Gets the implementation of the transaction helper. The class named by the system property keyed by the
     * ITransactionHelper class name is used; if it cannot be instantiated, the default implementation is used.
     *
     * @return the transaction helper implementation.
     */
    private static ITransactionHelper getImpl() {
        // The implementation is created lazily and without synchronization, so two threads calling
        // this at the same time can each build one, and the last assignment wins. Nothing resets
        // it afterwards.
        if (_impl == null) {
            // If the property is unset, className is null and Class.forName throws. The catch then
            // falls back to the default implementation, as it does for a missing class or a failed
            // constructor.
            String className = System.getProperty(IMPL_KEY);
            try {
                // The class named in the property must have a public no-argument constructor and
                // must implement ITransactionHelper; otherwise the cast or the instantiation fails
                // and the default is used.
                _impl = (ITransactionHelper) Class.forName(className).newInstance();
            } catch (Exception ex) {
                _impl = new TransactionHelperImpl();
            }
        }
        return _impl;
    }

    /**
     * Private constructor.
     */
    private TransactionHelper() {
    }
}
