package dtv.pos.ejournal;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.logbuilder.LogBuilder;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeEnumValueWrapper;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.iframework.ITransactionType;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.register.DefaultLineItemFilter;
import dtv.pos.reporting.fill.ReportHelper;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.TenderSelectionEnumValueWrapper;
import dtv.pos.till.types.SessionControlTransTypeCode;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.ui.model.ICombinedListModel;
import dtv.util.DateUtils;
import dtv.util.ICodeInterface;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ISessionControlTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITillControlTransaction;
import dtv.xst.daocommon.ILineItemFilter;
import dtv.xst.daocommon.ITenderSelection;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This edit model is intended to serve up transactions; and does so by publishing a list of available
 * transactions, allows for that list to be filtered by specifying search criteria, and then allows
 * specific transactions to be selected and delivered to the form as a field value.
 * 
 * The transaction is loaded whenever the value is requested <b>AND</b> the currently selected row
 * represents a different transaction. If the currently selected row represents the transaction
 * already present, the transaction is not loaded again.
 */
public class EjournalEditModel extends BasicEditModel
        implements ITransactionSearchCriteria {

  /**
   * Represents a log4j logger for this class; used for error and diagnostic output.
   */
  static final Logger logger_ = Logger.getLogger(EjournalEditModel.class);

  /**
   * Option indicating 'ALL' tender types is to be included in the available transaction list.
   */
  public static final AllTendersSearchOption ALL_TENDERS = new AllTendersSearchOption();

  /**
   * Option indicating 'ALL' transaction types is to be included in the available transaction list.
   */
  public static final AllTransactionTypeCode ALL_TRAN_TYPES = new AllTransactionTypeCode();

  /**
   * Bean property name representing the <code>cashierEnd_</code> bean property.
   */
  public static final String CASHIER_END = "cashierEnd";

  /**
   * Bean property name representing the <code>cashierStart_</code> bean property.
   */
  public static final String CASHIER_START = "cashierStart";

  /**
   * Bean property name representing the <code>custIdOrName_</code> bean property.
   */
  public static final String CUST_ID_OR_NAME = "custIdOrName";

  /**
   * Bean property name representing the <code>detailListModel_</code> bean property.
   */
  public static final String DETAIL_LIST_MODEL = "detailListModel";

  /**
   * Bean property name representing the <code>endDate_</code> bean property.
   */
  public static final String END_DATE = "endDate";

  /**
   * Bean property name representing the <code>endTime_</code> bean property.
   */
  public static final String END_TIME = "endTime";

  /**
   * Bean property name representing the <code>registerIdEnd_</code> bean property.
   */
  public static final String RGST_ID_END = "registerIdEnd";

  /**
   * Bean property name representing the <code>registerIdStart_</code> bean property.
   */
  public static final String RGST_ID_START = "registerIdStart";

  /**
   * Bean property name representing the <code>searchResults_</code> bean property.
   */
  public static final String SEARCH_RESULTS = "searchResults";

  /**
   * Bean property name representing the <code>startDate_</code> bean property.
   */
  public static final String START_DATE = "startDate";

  /**
   * Bean property name representing the <code>startTime_</code> bean property.
   */
  public static final String START_TIME = "startTime";

  /**
   * Bean property name representing the <code>summaryListModel_</code> bean property.
   */
  public static final String SUMMARY_LIST_MODEL = "summaryListModel";

  /**
   * Bean property name representing the <code>tender_</code> bean property.
   */
  public static final String TENDER = "tender";

  /**
   * Virtual bean property indicating the associates for this transaction.
   */
  public static final String TRAN_ASSOCIATES = "tranAssociates";

  /**
   * Virtual bean property indicating the date and time that the currently selected transaction
   * began.
   */
  public static final String TRAN_BEGIN_TIMESTAMP = "tranBeginDatetimestamp";

  /**
   * Virtual bean property indicating the business date for the currently selected transaction.
   */
  public static final String TRAN_BUS_DATE = "tranBusinessDate";

  /**
   * Virtual bean property indicating the cashier id for the transaction.
   */
  public static final String TRAN_CASHIER_ID = "tranCashierId";

  /**
   * Virtual bean property indicating the customer id for this transaction, if available.
   */
  public static final String TRAN_CUST_ID = "tranCustomerId";

  /**
   * Virtual bean property indicating the customer name for this transaction, if available.
   */
  public static final String TRAN_CUST_NAME = "tranCustomerName";

  /**
   * Virtual bean property indicating the date and time that the currently selected transaction
   * ended.
   */
  public static final String TRAN_END_TIMESTAMP = "tranEndDatetimestamp";

  /**
   * Bean property name representing the <code>tranIdEnd_</code> bean property.
   */
  public static final String TRAN_ID_END = "tranIdEnd";

  /**
   * Bean property name representing the <code>tranIdStart_</code> bean property.
   */
  public static final String TRAN_ID_START = "tranIdStart";

  /**
   * Property representing the model for the list of notes for the currently selected transaction.
   */
  public static final String TRAN_NOTES_LIST_MODEL = "transactionNotesListModel";

  /**
   * Virtual bean property indicating the register where the transaction was transpired.
   */
  public static final String TRAN_RGST_ID = "tranWorkstationId";

  /**
   * Virtual bean property indicating the store where the transaction was built.
   */
  public static final String TRAN_STORE_ID = "tranRetailLocationId";

  /**
   * Virtual bean property indicating the calculated total for the selected transaction.
   */
  public static final String TRAN_TOTAL = "tranTotal";

  /**
   * Virtual bean property indicating the sequence for the currently selected transaction.
   */
  public static final String TRAN_TRAN_ID = "tranTransactionSequence";

  /**
   * Virtual bean property indicating the code for the currently selected transaction.
   */
  public static final String TRAN_TRAN_TYPE = "tranTranType";

  /**
   * Bean property name representing the <code>tranType_</code> bean property.
   */
  public static final String TRAN_TYPE = "tranType";

  /**
   * Bean property name representing the current selected transaction from the
   * <code>summaryListModel_</code> bean property.
   */
  public static final String TRANSACTION = "transaction";

  /**
   * Property representing the start retail location id
   */
  public static final String TRAN_STORE_ID_START = "retailLocationIdStart";

  /**
   * Property representing the end retail location id
   */
  public static final String TRAN_STORE_ID_END = "retailLocationIdEnd";

  /**
   * Property representing the creditCardNumber used to search for tenders
   */
  public static final String CREDIT_CARD_NUMBER = "creditCardNumber";
  /**
   * Property representing the checkNumber used to search for check tenders
   */
  public static final String CHECK_NUMBER = "checkNumber";
  /**
   * Property representing the checkSerialNumber used to search for check tenders
   */
  public static final String CHECK_SERIAL_NUMBER = "checkSerialNumber";

  public static final String SKU = "itemId";


  @Override
  public String getItemId() {
    return itemId;
  }

  @Override
  public void setItemId(String argItemId) {
    this.itemId = argItemId;
  }

  /**
   * Represents the list model responsible for publishing line item details for the currently
   * selected transaction (or till-control) record.
   */
  final TransactionDetailListModel detailListModel_;

  /**
   * Represents the list model responsible for publishing all matching transactions, given the
   * currently supplied search criteria.
   */
  private final TransactionSummaryListModel summaryListModel_;

  /**
   * Represents the list model responsible for publishing all notes for the currently selected
   * transaction.
   */
  final TransactionNotesListModel transactionNotesListModel_;

  /**
   * Represents the value wrapper used to decorate transaction types found in the set of lookup
   * values.
   * 
   * @see ICodeInterface
   */
  private final IValueWrapperFactory tranTypeWrapper_;

  /**
   * Represents the value wrapper used to decorate tender types found in the set of lookup values.
   */
  private final IValueWrapperFactory tenderWrapper_;

  /**
   * Represents the array of matching transaction summaries from the outcome of the most recent
   * search that was performed.
   */
  private DefaultTransactionSummaryModel[] searchResults_;

  /**
   * <b>Non-Navigable Bean Property</b> Represents the {@link IPosTransaction currently selected
   * transaction} that should be supplied as a field exchange value, whenever the field value is
   * requested.
   * 
   * This is an internal value; all access to this field's public values should be through the
   * {@link #getTransaction()}.
   * 
   */
  IPosTransaction transaction_;

  /**
   * The id of the cashier performed the transaction
   */
  private String cashierStart_;

  /**
   * The id of the cashier performed the transaction
   */
  private String cashierEnd_;

  /**
   * The id of the customer or the name of the customer used for the transaction
   */
  private String custIdOrName_;

  /**
   * An error message formattable to be displayed if the search result exceeds the max retrievable
   * limit.
   */
  private IFormattable overLimitMessage_;

  /**
   * The numeric value of the RegisterIdStart.
   */
  private Long registerIdStart_;

  /**
   * The numeric value of the RegisterIdEnd.
   */
  private Long registerIdEnd_;

  /**
   * The numeric value of the RetailLocationIdEnd.
   */

  private Long retailLocationIdEnd_ = new Long(ConfigurationMgr.getRetailLocationId());

  /**
   * The numeric value of the RetailLocationIdStart.
   */
  private Long retailLocationIdStart_ = new Long(ConfigurationMgr.getRetailLocationId());

  /**
   * The (start) date for this search. The time component of this value, if specified, is cleared.
   * 
   * @see StoreCalendar
   */
  private Date startDate_;

  /**
   * The (start) time for this search.
   */
  private Date startTime_;

  /**
   * The (end) date for this search. The time component of this value, if specified, is cleared.
   * 
   * @see StoreCalendar
   */
  private Date endDate_;

  /**
   * The (end) time for this search.
   */
  private Date endTime_;

  /**
   * Represents the tender type identifier from the tender types available when performing the
   * search.
   */
  private ITenderSelection tender_;

  /**
   * The numeric value of the TranIdStart.
   */
  private Long tranIdStart_;

  /**
   * The numeric value of the TranIdEnd.
   */
  private Long tranIdEnd_;

  /**
   * Represents the transaction type specified by the user.
   */
  private ITransactionType<IPosTransaction> tranType_;

  /**
   * The credit card number used for the transaction.
   *
   */
  private String creditCardNumber;

  /**
   * The check number used for the transaction.
   *
   */
  private String checkNumber;

  /**
   * The check serial number used for the transaction.
   *
   */
  private String checkSerialNumber;

  /**
   * The flag indicating whether the credit card number was entered manually.
   *
   */
  private boolean manualEntry;

  /**
   * Represents the default constructor (no-args) for this edit-model.
   */
  public EjournalEditModel() {
    this(FF.getTranslatable("_tranSearchTitle"), FF.getTranslatable("_tranSearchDescription"));
  }

  /**
   * Represents the specific-parameter constructor for this edit-model.
   * 
   * @param argModelName
   * @param argModelDescription
   */
  public EjournalEditModel(IFormattable argModelName, IFormattable argModelDescription) {
    super(argModelName, argModelDescription);
    // The list models are created before any fields are added, since field setup and init rely on
    // them.
    detailListModel_ = new TransactionDetailListModel();
    summaryListModel_ = new TransactionSummaryListModel();
    transactionNotesListModel_ = new TransactionNotesListModel();
    tranTypeWrapper_ = ValueWrapperFactory.makeWrapperFactory(CodeEnumValueWrapper.class);
    tenderWrapper_ = ValueWrapperFactory.makeWrapperFactory(TenderSelectionEnumValueWrapper.class);

    // Filter Fields
    addField(EjournalEditModel.RGST_ID_START, Long.class);
    addField(EjournalEditModel.RGST_ID_END, Long.class);
    addField(EjournalEditModel.TRAN_ID_START, Long.class);
    addField(EjournalEditModel.TRAN_ID_END, Long.class);
    addField(EjournalEditModel.START_DATE, Date.class);
    addField(EjournalEditModel.START_TIME, Date.class);
    addField(EjournalEditModel.END_DATE, Date.class);
    addField(EjournalEditModel.END_TIME, Date.class);
    addField(EjournalEditModel.CASHIER_START, String.class);
    addField(EjournalEditModel.CASHIER_END, String.class);
    addField(EjournalEditModel.CUST_ID_OR_NAME, String.class);
    addField("overLimitMessage", IFormattable.class);
    addField(EjournalEditModel.TRAN_STORE_ID_START, Long.class);
    addField(EjournalEditModel.TRAN_STORE_ID_END, Long.class);

    addField(EjournalEditModel.CREDIT_CARD_NUMBER, String.class);
    addField(EjournalEditModel.CHECK_NUMBER, String.class);
    addField(EjournalEditModel.CHECK_SERIAL_NUMBER, String.class);
    addField(EjournalEditModel.SKU, String.class);

    // List fields
    addTransactionTypesField();
    addTendersField();
    addField(EjournalEditModel.SEARCH_RESULTS, DefaultTransactionSummaryModel[].class);
    addField(EjournalEditModel.SUMMARY_LIST_MODEL, ICombinedListModel.class);
    addField(EjournalEditModel.DETAIL_LIST_MODEL, ICombinedListModel.class);

    // Selected Item and Matching Virtual Fields
    addField(EjournalEditModel.TRANSACTION, IPosTransaction.class);
    addField(EjournalEditModel.TRAN_NOTES_LIST_MODEL, ICombinedListModel.class);
    // The read-only virtual fields for the selected transaction are all registered with the same
    // option value 4, unlike the editable search fields.
    addField(EjournalEditModel.TRAN_TRAN_TYPE, String.class, 4);
    addField(EjournalEditModel.TRAN_STORE_ID, Long.class, 4);
    addField(EjournalEditModel.TRAN_RGST_ID, Long.class, 4);
    addField(EjournalEditModel.TRAN_TRAN_ID, Long.class, 4);
    addField(EjournalEditModel.TRAN_BUS_DATE, Date.class, 4);
    addField(EjournalEditModel.TRAN_BEGIN_TIMESTAMP, Date.class, 4);
    addField(EjournalEditModel.TRAN_END_TIMESTAMP, Date.class, 4);
    addField(EjournalEditModel.TRAN_CASHIER_ID, String.class, 4);
    addField(EjournalEditModel.TRAN_ASSOCIATES, String.class, 4);
    addField(EjournalEditModel.TRAN_CUST_ID, String.class, 4);
    addField(EjournalEditModel.TRAN_CUST_NAME, String.class, 4);
    addField(EjournalEditModel.TRAN_TOTAL, BigDecimal.class, 4);

    // Field state is initialized after every field is registered, and init then loads the default
    // search criteria.
    initializeFieldState();
    init();
  }

  /**
   * Requires a selected transaction; the note is attached to it, logged and persisted, and the
   * notes list then refreshed.
   */
  public void addTransactionNote(String argNote) {
    IPosTransaction trans = this.getTransaction();
    ITransactionNotes notes = DataFactory.createObject(ITransactionNotes.class);
    notes.setNote(argNote);
    Date timestamp = DateUtils.getNewDate();
    notes.setNoteDatetimestamp(timestamp);
    trans.addTransactionNotes(notes);
    LogBuilder.getInstance().saveLogEntry(notes);
    // The note is written through the log builder before it is persisted on its own, separately
    // from the transaction.
    TransactionHelper.persistObject(notes);

    // update the list
    transactionNotesListModel_.updateListItems(trans);
  }

  public String getCashierEnd() {
    return cashierEnd_;
  }

  public String getCashierStart() {
    return cashierStart_;
  }

  public String getCheckNumber() {
    return this.checkNumber;
  }

  public String getCheckSerialNumber() {
    return this.checkSerialNumber;
  }

  public String getCreditCardNumber() {
    return this.creditCardNumber;
  }

  public String getCustIdOrName() {
    return custIdOrName_;
  }

  /**
   * Returns the value of the {@link #DETAIL_LIST_MODEL detailListModel_} bean field.
   * 
   * @return detailListModel_
   */
  public ICombinedListModel<?> getDetailListModel() {
    return detailListModel_;
  }

  public Date getEndDate() {
    return endDate_;
  }

  public Date getEndTime() {
    return endTime_;
  }

  public boolean getManualEntry() {
    return this.manualEntry;
  }

  public IFormattable getOverLimitMessage() {
    return overLimitMessage_;
  }

  public Long getRegisterIdEnd() {
    return registerIdEnd_;
  }

  public Long getRegisterIdEndAsLong() {
    return registerIdEnd_;
  }

  public Long getRegisterIdStart() {
    return registerIdStart_;
  }

  public Long getRegisterIdStartAsLong() {
    return registerIdStart_;
  }

  public Long getRetailLocationIdEnd() {
    return retailLocationIdEnd_;
  }

  public List<Long> getRetailLocationIdList() {
    return null;
  }

  public Long getRetailLocationIdStart() {
    return retailLocationIdStart_;
  }

  /**
   * Returns the value of the {@link #SEARCH_RESULTS searchResults_} bean field.
   * 
   * @return searchResults_
   */
  public DefaultTransactionSummaryModel[] getSearchResults() {
    return searchResults_;
  }

  public Date getStartDate() {
    return startDate_;
  }

  public Date getStartTime() {
    return startTime_;
  }

  /**
   * Returns the value of the {@link #SUMMARY_LIST_MODEL summaryListModel_} bean field.
   * 
   * @return summaryListModel_
   */
  public ICombinedListModel<?> getSummaryListModel() {
    return summaryListModel_;
  }

  /**
   * Returns the value of the {@link #TENDER tender_} bean field.
   * 
   * @return tender_
   */
  public ITenderSelection getTender() {
    return tender_;
  }

  /**
   * Returns the tender type from the lookup values available, if present.
   * 
   * @return type
   * @see dtv.pos.tender.TenderSelectionEnumValueWrapper#wrapValue(Object)
   */
  public Object getTenderDescription() {
    return this.tenderWrapper_.wrapValue(this.tender_);
  }

  /**
   * Returns the value of the {@link #TRAN_ASSOCIATES} virtual bean field.
   * 
   * @return tranAssociates
   */
  public String getTranAssociates() {
    IPosTransaction t = this.getTransaction();
    // Only retail transactions have commissioned associates; other kinds return null.
    if (t instanceof IRetailTransaction) {
      return TransactionHelper.getCommissionedAssociatesList(t, false, false, false);
    } else {
      return null;
    }
  }

  /**
   * Returns the value of the {@link #TRAN_BEGIN_TIMESTAMP} virtual bean field.
   * 
   * @return tranBeginDatetimestamp
   */
  public Date getTranBeginDatetimestamp() {
    // Assumes a transaction is selected; with none loaded this call throws a NullPointerException,
    // as do the other virtual getters that dereference the transaction directly.
    return this.getTransaction().getBeginDatetimestamp();
  }

  /**
   * Returns the value of the {@link #TRAN_BUS_DATE} virtual bean field.
   * 
   * @return tranBusinessDate
   */
  public Date getTranBusinessDate() {
    return this.getTransaction().getBusinessDate();
  }

  /**
   * Returns the value of the {@link #TRAN_CASHIER_ID} virtual bean field.
   * 
   * @return tranCashierId
   */
  public String getTranCashierId() {
    // Returns null when the transaction has no operator party.
    IParty p = this.getTransaction().getOperatorParty();
    return p != null ? p.getEmployeeId() : null;
  }

  /**
   * Returns the value of the {@link #TRAN_CUST_ID} virtual bean field.
   * 
   * @return tranCustomerId
   */
  public String getTranCustomerId() {
    IPosTransaction t = this.getTransaction();
    if (t instanceof IRetailTransaction) {
      IRetailTransaction rt = (IRetailTransaction) t;
      IParty p = rt.getCustomerParty();
      if (p != null) {
        return p.getCustomerId();
      }
    }
    return null;
  }

  /**
   * Returns the value of the {@link #TRAN_CUST_NAME} virtual bean field.
   * 
   * @return tranCustomerName
   */
  public String getTranCustomerName() {
    IPosTransaction t = this.getTransaction();
    if (t instanceof IRetailTransaction) {
      IRetailTransaction rt = (IRetailTransaction) t;
      IParty p = rt.getCustomerParty();
      if (p != null) {
        return ReportHelper.getInstance().getFirstLastName(p.getFirstName(), p.getLastName());
      }
    }
    return null;
  }

  /**
   * Returns the value of the {@link #TRAN_END_TIMESTAMP} virtual bean field.
   * 
   * @return tranEndDatetimestamp
   */
  public Date getTranEndDatetimestamp() {
    return this.getTransaction().getEndDatetimestamp();
  }

  /**
   * Returns the value of the {@link #TRAN_ID_END tranIdEnd_} bean field.
   * 
   * @return tranIdEnd
   */
  public Long getTranIdEnd() {
    return tranIdEnd_;
  }

  public Long getTranIdEndAsLong() {
    return tranIdEnd_;
  }

  /**
   * Returns the value of the {@link #TRAN_ID_START tranIdStart_} bean field.
   * 
   * @return tranIdStart
   */
  public Long getTranIdStart() {
    return tranIdStart_;
  }

  /**
   * {@inheritDoc}
   */
  public Long getTranIdStartAsLong() {
    return tranIdStart_;
  }

  /**
   * Returns the value of the {@link #TRAN_STORE_ID} virtual bean field.
   * 
   * @return tranRetailLocationId
   */
  public long getTranRetailLocationId() {
    return this.getTransaction().getRetailLocationId();
  }

  /**
   * Returns the value of the {@link #TRANSACTION} bean property, for read and navigation access.
   * This field provides access to the selected (current) transaction record's data. When the first
   * selected summary row refers to a different transaction, that transaction is loaded and the
   * detail and notes lists are refreshed.
   * 
   * @return the current value for the <code>transaction_</code> bean-property.
   */
  public IPosTransaction getTransaction() {
    // Only the first selected summary row is used; with no selection, or a selection that is not a
    // transaction summary, the previously loaded transaction is returned unchanged, which may be
    // null.
    List<?> selections = this.summaryListModel_.getSelectedElements();
    if (selections != null && !selections.isEmpty()) {
      Object sel = selections.get(0);
      if (sel instanceof DefaultTransactionSummaryModel) {
        PosTransactionId id = ((DefaultTransactionSummaryModel) sel).getTransactionId();
        // The transaction is loaded only when the selected row's id differs from the cached one,
        // so repeated property reads do not reload it; the detail and notes lists are refreshed
        // only on such a reload.
        if (transaction_ == null || !id.equals(transaction_.getObjectId())) {
          transaction_ = TransactionSearchHelper.getInstance().getTransaction(id);
          detailListModel_.updateListItems(transaction_);
          transactionNotesListModel_.updateListItems(transaction_);
        }
      }
    }

    return transaction_;
  }

  /**
   * Returns the value of the {@link #transactionNotesListModel_} model.
   * 
   * @return listModel
   */
  public ICombinedListModel<?> getTransactionNotesListModel() {
    return this.transactionNotesListModel_;
  }

  /**
   * Returns the value of the {@link #TRAN_TOTAL} virtual bean field.
   * 
   * @return tranTotal
   */
  public BigDecimal getTranTotal() {
    return this.getTransaction().getTotal();
  }

  /**
   * Returns the value of the {@link #TRAN_TRAN_ID} virtual bean field.
   * 
   * @return tranTransactionSequence
   */
  public long getTranTransactionSequence() {
    return this.getTransaction().getTransactionSequence();
  }

  /**
   * Returns the value of the {@link #TRAN_TRAN_TYPE} virtual bean field.
   * 
   * @return tranTranType
   */
  public String getTranTranType() {
    // Tender-control and session-control transactions take their label from their own type code;
    // all others use the transaction type code, returning null when it maps to no known type.
    IPosTransaction tran = this.getTransaction();

    if (tran instanceof ITenderControlTransaction) {
      String typeCode = ((ITenderControlTransaction) tran).getTypeCode();
      return TenderControlTransTypeCode.forName(typeCode).toString(OutputContextType.VIEW).toUpperCase();
    } else if (tran instanceof ISessionControlTransaction) {
      String typeCode = ((ISessionControlTransaction) tran).getTypeCode();
      return SessionControlTransTypeCode.forName(typeCode).toString(OutputContextType.VIEW).toUpperCase();
    } else {
      TransactionType<?> type = TransactionType.forName(tran.getTransactionTypeCode());
      return (type != null) ? type.getDescription().toUpperCase() : null;
    }
  }

  /**
   * Returns the value of the {@link #TRAN_TYPE tranType_} bean field.
   * 
   * @return tranType
   */
  public ITransactionType<IPosTransaction> getTranType() {
    return this.tranType_;
  }

  /**
   * Returns the transaction type description, if the type is a code interface.
   * 
   * @return type
   */
  public Object getTranTypeDescription() {
    // Types that do not implement ICodeInterface, and a null type, give no description.
    if (this.tranType_ != null && this.tranType_ instanceof ICodeInterface) {
      return ((ICodeInterface) this.tranType_).getDescription();
    } else {
      return null;
    }
  }

  /**
   * Returns the value of the {@link #TRAN_RGST_ID} virtual bean field.
   * 
   * @return tranWorkstationId
   */
  public long getTranWorkstationId() {
    return this.getTransaction().getWorkstationId();
  }

  /**
   * Resets the search criteria to their defaults: the current business date for the whole day,
   * the current register, and all transaction types and tenders.
   */
  public void init() {
    // Pending edits are committed before the criteria are overwritten with defaults.
    commitChanges();

    // The business date comes from the store calendar with its time cleared; the time fields carry
    // the day bounds separately.
    Date todaysDate = DateUtils.clearTime(StoreCalendar.getCurrentBusinessDate());
    startDate_ = todaysDate;
    startTime_ = DateUtils.getStartOfDay();

    endDate_ = todaysDate;
    endTime_ = DateUtils.getEndOfDay();

    // Both register bounds default to this workstation, so a default search covers only the
    // current register.
    registerIdStart_ = new Long(ConfigurationMgr.getWorkstationId());
    registerIdEnd_ = new Long(ConfigurationMgr.getWorkstationId());

    tranIdStart_ = null;
    tranIdEnd_ = null;

    cashierStart_ = null;
    cashierEnd_ = null;

    custIdOrName_ = null;

    // The all-types option is not typed as a transaction type over IPosTransaction, hence the raw
    // cast.
    tranType_ = (ITransactionType) ALL_TRAN_TYPES;
    tender_ = ALL_TENDERS;
  }

  /**
   * Sets the value of the {@link #CASHIER_END cashier end search criteria field}.
   * 
   * @param argCashierId
   */
  public void setCashierEnd(String argCashierId) {
    this.cashierEnd_ = argCashierId;
  }

  public void setCashierStart(String argCashierId) {
    this.cashierStart_ = argCashierId;
  }

  public void setCheckNumber(String argCheckNumber) {
    this.checkNumber = argCheckNumber;
  }

  public void setCheckSerialNumber(String argCheckSerialNumber) {
    this.checkSerialNumber = argCheckSerialNumber;
  }

  public void setCreditCardNumber(String argCreditCardNumber) {
    this.creditCardNumber = argCreditCardNumber;
  }

  public void setCustIdOrName(String argCustIdOrName) {
    this.custIdOrName_ = argCustIdOrName;
  }

  /**
   * Ignores the value; the {@link #DETAIL_LIST_MODEL detailListModel_} bean field is fixed.
   * 
   * @param argModel
   */
  public void setDetailListModel(ICombinedListModel<?> argModel) {}

  /**
   * Sets the value of the {@link #END_DATE end date field}.
   * 
   * @param argDate
   * @see DateUtils#clearTime(Date)
   */
  public void setEndDate(Date argDate) {
    this.endDate_ = argDate != null ? DateUtils.clearTime(argDate) : null;
  }

  /**
   * Sets the value of the {@link #END_TIME end time field}.
   * 
   * @param argTime
   * @see DateUtils#clearDate(Date)
   */
  public void setEndTime(Date argTime) {
    // The time is stripped of its date and pushed to the end of its second, so an end of 10:15:30
    // includes transactions stamped anywhere up to 10:15:30.999.
    this.endTime_ = argTime != null ? DateUtils.makeEndOfSecond(DateUtils.clearDate(argTime))
        : null;
  }

  public void setManualEntry(boolean argManualEntry) {
    this.manualEntry = argManualEntry;
  }

  public void setOverLimitMessage(IFormattable argMessage) {
    this.overLimitMessage_ = argMessage;
  }

  /**
   * Sets the value of the {@link #RGST_ID_END registerIdEnd search criteria bean field}.
   * 
   * @param argRegisterId <code>Long</code> containing the register number
   */
  public void setRegisterIdEnd(Long argRegisterId) {
    this.registerIdEnd_ = argRegisterId;
  }

  public void setRegisterIdEndAsLong(Long argValue) {

  }

  /**
   * Sets the value of the {@link #RGST_ID_START registerIdStart search criteria bean field}.
   * 
   * @param argRegisterId <code>Long</code> containing the register number
   */
  public void setRegisterIdStart(Long argRegisterId) {
    this.registerIdStart_ = argRegisterId;
  }

  public void setRegisterIdStartAsLong(Long argValue) {

  }

  public void setRetailLocationIdEnd(Long argRetailLocationId) {
    this.retailLocationIdEnd_ = argRetailLocationId;
  }

  public void setRetailLocationIdList(List<Long> argManualRetailLocationIdList) {

  }

  public void setRetailLocationIdStart(Long retailLocationIdStart) {
    this.retailLocationIdStart_ = retailLocationIdStart;
  }

  /**
   * Sets the value of the {@link #SEARCH_RESULTS searchResults_} bean field.
   * 
   * @param argTranSummaries
   */
  public void setSearchResults(DefaultTransactionSummaryModel[] argTranSummaries) {
    // A null array clears the summary list; otherwise the list is replaced and the first row
    // selected, so the next getTransaction call loads that row's transaction.
    this.searchResults_ = argTranSummaries;
    if (argTranSummaries == null) {
      summaryListModel_.clearModel();
    } else {
      summaryListModel_.getModel().setElements(Arrays.asList(argTranSummaries));
      summaryListModel_.getSelectionModel().selectFirst();
    }
  }

  /**
   * Sets the value of the {@link #START_DATE start date field}.
   * 
   * @param argDate
   * @see DateUtils#clearTime(Date)
   * @see StoreCalendar
   */
  public void setStartDate(Date argDate) {
    // Keeps only the date; null clears the criterion.
    this.startDate_ = argDate != null ? DateUtils.clearTime(argDate) : null;
  }

  /**
   * Sets the value of the {@link #START_TIME start time field}.
   * 
   * @param argTime
   * @see DateUtils#clearDate(Date)
   */
  public void setStartTime(Date argTime) {
    // Only the time-of-day part is kept; the date comes from the start date field.
    this.startTime_ = argTime != null ? DateUtils.clearDate(argTime) : null;
  }

  /**
   * Ignores the value; the {@link #SUMMARY_LIST_MODEL summaryListModel_} bean field is fixed.
   * 
   * @param argModel
   */
  public void setSummaryListModel(ICombinedListModel<?> argModel) {}

  /**
   * Sets the value of the {@link #TENDER tender_} bean field.
   * 
   * @param argTender
   */
  public void setTender(ITenderSelection argTender) {
    this.tender_ = argTender;
  }

  /**
   * Sets the value of the {@link #TRAN_ID_END search criteria transaction id end field}.
   * 
   * @param argTranId
   */
  public void setTranIdEnd(Long argTranId) {
    this.tranIdEnd_ = argTranId;
  }

  public void setTranIdEndAsLong(Long argValue) {

  }

  public void setTranIdStart(Long argTranId) {
    this.tranIdStart_ = argTranId;
  }

  /**
   * {@inheritDoc}
   */
  public void setTranIdStartAsLong(Long argValue) {

  }

  /**
   * The currently selected transaction is a calculated value and cannot be set; any call is
   * logged as an error.
   * 
   * @param argTransaction
   * @see #getTransaction()
   */
  public void setTransaction(IPosTransaction argTransaction) {
    // Logs with a fresh Throwable so the stack trace shows which caller tried to set the
    // calculated transaction value.
    logger_.error("value not changable", new Throwable("STACK TRACE"));
  }

  /**
   * Ignores the value; the {@link #TRAN_NOTES_LIST_MODEL} bean field is fixed.
   * 
   * @param argModel
   */
  public void setTransactionNotesListModel(ICombinedListModel<?> argModel) {}

  /**
   * Sets the value of the {@link #TRAN_TYPE search criteria transaction type field}.
   * 
   * @param argTranType
   */
  public void setTranType(ITransactionType<IPosTransaction> argTranType) {
    this.tranType_ = argTranType;
  }

  public void updateTransactionNote(String argNoteData) {
    this.transactionNotesListModel_.updateSelectedNote(argNoteData);
  }

  /**
   * Returns the employee id of the currently logged in user.
   * 
   * @return the current user's employee id
   */
  String getCurrentUserId() {
    // Assumes an authenticated user whose system user has an operator party; any missing link
    // throws a NullPointerException.
    return SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser().getOperatorParty()
        .getEmployeeId();
  }

  private void addTendersField() {
    List<ITenderSelection> possibleTenders = new ArrayList<ITenderSelection>();
    possibleTenders.add(ALL_TENDERS);
    // The 'ALL' option is placed first, ahead of every configured tender, so it heads the choice
    // list.
    possibleTenders.addAll(TenderHelper.getInstance().getAllTenders());

    IEditModelField<ITenderSelection> field =
        EditModelField.makeFieldDef(this, TENDER, ITenderSelection.class, 2,
            null, ICardinality.OPTIONAL, possibleTenders, null, tenderWrapper_, null);

    addField(field);
  }

  private void addTransactionTypesField() {
    List<ITransactionType<?>> possibleTranTypes = new ArrayList<ITransactionType<?>>();

    // The 'ALL' option is placed first, ahead of every known transaction type.
    possibleTranTypes.add(ALL_TRAN_TYPES);
    possibleTranTypes.addAll(Arrays.asList(TransactionType.getInstances()));

    IEditModelField<ITransactionType> field = EditModelField.makeFieldDef(this, TRAN_TYPE,
        ITransactionType.class, 2, null, ICardinality.OPTIONAL,
        possibleTranTypes, null, tranTypeWrapper_, null);

    addField(field);
  }

  /**
   * Represents the model which is responsible for publishing the list of line item details for a
   * specific transaction when passed in on the <code>updateListItems(...)</code> method.
   */
  private class TransactionDetailListModel extends DefaultListInputModel {

    private Object _tranId = null;
    private boolean _updating = false;

    /** Orders retail line items by their TLog sequence. */
    class LineItemSorter implements Comparator<IDataModel> {

      /**
       * Only two retail line items are compared by TLog sequence; any other pair reports equal, so
       * mixed lists keep their relative order under a stable sort.
       */
      public int compare(IDataModel o1, IDataModel o2) {
        if (o1 instanceof IRetailTransactionLineItem && o2 instanceof IRetailTransactionLineItem) {
          IRetailTransactionLineItem item1 = (IRetailTransactionLineItem) o1;
          IRetailTransactionLineItem item2 = (IRetailTransactionLineItem) o2;
          // Explicit comparisons are used rather than subtraction, so sequence values far apart
          // cannot overflow the result.
          if (item1.getTLogSequence() < item2.getTLogSequence()) {
            return -1;
          } else if (item1.getTLogSequence() > item2.getTLogSequence()) {
            return 1;
          } else {
            return 0;
          }
        } else {
          return 0;
        }
      }

    }

    private final ILineItemFilter filter_;

    public TransactionDetailListModel() {
      filter_ = new DefaultLineItemFilter();
      filter_.setItemSortComparator(new LineItemSorter());
    }

    /**
     * Reloads only when the transaction identity changes; passing the same transaction again
     * leaves the list and its selection untouched. A null transaction clears the list only if one
     * was shown before.
     */
    public void updateListItems(IPosTransaction argTrans) {
      // Guards against re-entry, since setting elements or selecting can fire listeners that call
      // back into this method; the flag is reset without a finally block, so an exception here
      // leaves further updates ignored.
      if (!_updating) {
        _updating = true;
        if (argTrans == null) {
          if (_tranId != null) {
            _tranId = null;
            clearModel();
          }
        } else if (_tranId == null || !_tranId.equals(argTrans.getObjectId())) {
          _tranId = argTrans.getObjectId();
          // Till-control transactions publish their till-control details unsorted and unfiltered,
          // and no row is preselected for them.
          if (argTrans instanceof ITillControlTransaction) {
            ITillControlTransaction tillTrans = (ITillControlTransaction) argTrans;
            getModel().setElements(tillTrans.getTillControlTransactionDetails());
          } else {
            // Retail line items pass through the default line item filter, ordered by TLog
            // sequence, and the first row is then selected.
            getModel().setElements(filter_.filter(argTrans.getRetailTransactionLineItems()));
            getSelectionModel().selectFirst();
          }
        }
        _updating = false;
      }
    }

  }

  private class TransactionNotesListModel extends DefaultListInputModel {

    private final Comparator<ITransactionNotes> _sorter = new TransactionNoteComparator();
    private boolean _updating = false;

    public TransactionNotesListModel() {
      // The summary and notes lists use selection mode 0.
      getSelectionModel().setSelectionMode(0);
    }

    /**
     * Edits the first selected note, so a note must be selected; with an empty selection get(0)
     * throws IndexOutOfBoundsException.
     */
    public void updateSelectedNote(String argNoteData) {
      @SuppressWarnings("unchecked")
      ITransactionNotes note = (ITransactionNotes) getSelectedElements().get(0);
      note.setNote(argNoteData);
      LogBuilder.getInstance().saveLogEntry(note);
      TransactionHelper.persistObject(note);
      // Reselects the first row after saving so the notes list shows a definite selection again.
      getSelectionModel().selectFirst();
    }

    void updateListItems(IPosTransaction argTrans) {
      if (!_updating) {
        // The finally block clears the re-entry flag even if sorting or loading the notes fails.
        try {
          _updating = true;
          if (argTrans == null) {
            clearModel();
          } else {
            List<ITransactionNotes> notes = argTrans.getTransactionNotes();
            // Sorts the transaction's own notes list in place before publishing it.
            Collections.sort(notes, _sorter);
            getModel().setElements(notes);
          }
        } finally {
          _updating = false;
        }
      }
    }

  }

  /**
   * Represents the model which is responsible for publishing the list of transaction summary
   * entries set through {@link #setSearchResults(DefaultTransactionSummaryModel[])}.
   */
  private class TransactionSummaryListModel extends DefaultListInputModel {

    public TransactionSummaryListModel() {
      // Same selection mode as the notes list; getTransaction reads only the first selected row.
      getSelectionModel().setSelectionMode(0);
    }

  }

  private String itemId;
}
