/*
 * Runs a till count as a state machine over repeated handleOpExec calls. The first call creates a
 * tender control transaction, builds the TillCountModel through the subclass, and shows either the
 * summary form or the detail of the current count item. Later calls branch on the op state: ACCEPT
 * events go to a per-count-type accept handler, and navigation keys go to
 * handleTillCountDataAction. The detail display methods record _countType and _atDetailLevel,
 * which the accept handlers and the cancel path read later. Moving away from an item first checks
 * its declared amount against each tender's minimum denomination. DONE passes control to
 * handleCompleteCount, which publishes the count items and may report whether the till balances.
 */
package dtv.pos.till.count;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.framework.ui.config.DataFieldConfig;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.form.FormLocationType;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.type.AttributeKey;
import dtv.pos.iframework.type.IAttributeKey;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.type.ScopeType;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.spring.ValueKeys;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.pos.till.types.TenderCountTypeCode;
import dtv.ui.UIServices;
import dtv.ui.model.IListSelectionModel;
import dtv.util.NumberUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * This is the superclass of countable till operations. It prompts for a count of each
 * participating tender.
 */
public abstract class AbstractPromptTillCountOp extends Operation implements ICountViewSummary {

    private static final long serialVersionUID = 1L;
    private static final Logger logger_ =
            Logger.getLogger(AbstractPromptTillCountOp.class);
    /**
     * These action keys are matched with equals in handleTillCountDataAction. COUNT_SELECTED and
     * SKIP_INITIAL_COUNT_SUMMARY are also passed in internally to open the detail of the current
     * item without user input.
     */
    protected static final IXstDataActionKey COUNT_SELECTED =
            XstDataActionKey.valueOf("COUNT_SELECTED");
    protected static final IXstDataActionKey DONE = XstDataActionKey.valueOf("DONE");
    protected static final IXstDataActionKey SKIP_INITIAL_COUNT_SUMMARY =
            XstDataActionKey.valueOf("SKIP_INITIAL_COUNT_SUMMARY");
    protected static final IXstDataActionKey TILL_SUMMARY =
            XstDataActionKey.valueOf("TILL_SUMMARY");
    /**
     * This parameter name is matched case-insensitively in setParameter. Its value becomes the
     * prompt key that getCancelCountPromptKey returns.
     */
    private static final String CANCEL_PROMPT_KEY_PARAM = "CancelPromptKey";
    /**
     * This flag is set to true on the station model only when the user confirms cancelling the
     * count. Its scope is APPLICATION, so it outlives this operation.
     */
    public static final IAttributeKey<Boolean> STORE_OPEN_COUNT_CANCELLED = new AttributeKey(
            "STORE_OPEN_COUNT_CANCELLED",
            ScopeType.APPLICATION,
            Boolean.class);
    /**
     * The states are instance fields. handleOpExec compares most of them by reference (==), so a
     * state has to be set from these same objects for its branch to match.
     */
    protected final IOpState INVALID_AMOUNT = new OpState("INVALID_AMOUNT");
    protected final IOpState POST_PROMPT = new OpState("POST_PROMPT");
    protected final IOpState POST_COUNT_PROMPT = new OpState("POST_COUNT_PROMPT");
    protected final IOpState POST_SERIAL_PROMPT = new OpState("POST_SERIAL_PROMPT");
    protected final IOpState POST_STATUS_PROMPT = new OpState("POST_STATUS_PROMPT");
    protected final IOpState VERIFY_PROMPT = new OpState("VERIFY_PROMPT");
    /**
     * This key is protected and not final, so a subclass can replace the prompt shown when a
     * declared amount fails the minimum-denomination check.
     */
    protected IPromptKey _invalidAmountPromptKey =
            PromptKey.valueOf("TILL_COUNT_INVALID_AMOUNT");
    /**
     * This flag is true while a detail form is shown and false on the summary. When the user
     * declines the cancel prompt, it decides whether to reopen the detail or the summary.
     */
    protected boolean _atDetailLevel = false;

    /**
     * This state is entered only when the recount message is shown. The next call leaves it and
     * returns to the summary.
     */
    private final IOpState _postRecountState = new OpState("_postRecountState");
    private final IPromptKey _defaultCancelPromptKey =
            PromptKey.valueOf("TILL_COUNT_CANCEL_VERIFICATION");
    /**
     * This field stays null unless the CancelPromptKey parameter is configured. While it is null,
     * the default key is used.
     */
    private IPromptKey _cancelPromptKey;

    /**
     * This field is set only in displayCountDetail and keeps the method of the last detail shown.
     * handleAcceptAction reads it to choose how to interpret the entered data.
     */
    protected TenderCountTypeCode _countType;
    /**
     * The model is created lazily on the first call and then reused by every later call. Entered
     * counts therefore survive moves between the summary and the detail forms.
     */
    protected TillCountModel _model = null;

    @Inject
    private FormattableFactory _formattableFactory;

    /**
     * This is the single entry point for every step of the count. The response defaults to a
     * silent error, which is returned when no branch matches or a branch builds nothing.
     */
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IOpResponse response = HELPER.silentErrorResponse();
        IOpState state = getOpState();

        // A null state marks the first call for this operation.
        if (state == null) {

            // Create the transaction.
            ITenderControlTransaction transaction =
                    (ITenderControlTransaction) TransactionHelper.createTransaction(
                            TransactionType.TENDER_CONTROL);

            // The subclass supplies the type code. The cancel prompt later reads it back from the
            // transaction in scope through TenderControlTransTypeCode.forName.
            transaction.setTypeCode(getTenderCountTransactionType().getName());

            // The model is only built when absent, so a second pass through this branch keeps the
            // existing counts.
            if (_model == null) {
                _model = createTillCountModel();
                _model.setCountViewSummaryType(this.getCountViewSummaryType());
                // The model's reference data is published to scope and also set as the command's
                // receipt source.
                setScopedValue(ValueKeys.CURRENT_TILL_COUNT_REF_DATA, _model.getReferenceData());
                argCmd.setReceiptSource(_model.getReferenceData());
            }

            // POST_PROMPT is set before anything is displayed, because the detail display methods
            // read the state to choose between the first prompt and the second prompt.
            setOpState(POST_PROMPT);

            // When the summary is skipped, the detail of the current item opens directly, as if it
            // had been selected.
            if (isInitialCountSummarySkipped()) {
                response = handleTillCountDataAction(SKIP_INITIAL_COUNT_SUMMARY);
            } else {
                response = displaySummary(_model);
            }
        } else if (INVALID_AMOUNT.equals(state)) {
            // The invalid-amount prompt has been answered. The current index was never advanced,
            // so getPostInvalidAmountResponse reopens the same item that failed the check.
            setOpState(POST_PROMPT);
            response = getPostInvalidAmountResponse();

        } else if (state.equals(VERIFY_PROMPT)) { // asks user if they want to cancel in process
                                                  // count
            IXstActionKey da = ((IXstAction) argEvent).getActionKey();
            if (da == XstDataActionKey.YES) {
                // On YES, the tender control transaction is completed as CANCEL and persisted
                // before the flag is set and the cancel chain starts.
                IPosTransaction transaction = _transactionScope.getTransaction();
                TransactionHelper.completeTransaction(transaction, TransactionStatus.CANCEL);
                TransactionHelper.persistTransaction(transaction);

                // set in model and store for later retrieval
                IStationModel satModel =
                        ((IModeController) _modeProvider.get()).getStationModel();
                satModel.setAttribute(STORE_OPEN_COUNT_CANCELLED, true);

                // start the count cancel chain
                response = HELPER.getStartChainResponse(OpStatus.ERROR_HALT,
                        getCancelTillCountChainKey());
            } else {
                // Any answer other than YES returns the user to the level they came from: the
                // detail of the current item when _atDetailLevel is set, otherwise the summary.
                setOpState(POST_PROMPT);
                response = (_atDetailLevel
                        ? handleTillCountDataAction(COUNT_SELECTED)
                        : displaySummary(_model));
            }

        } else if (state == POST_PROMPT ||
                state == POST_COUNT_PROMPT ||
                state == POST_SERIAL_PROMPT) {

            // The three prompt states share one path. ACCEPT goes to the handler for _countType,
            // and other data action keys go to navigation. A non-data event reopens the current
            // item's detail.
            if (argEvent instanceof IXstDataAction) {

                if (((IXstDataAction) argEvent).getActionKey().equals(
                        XstDataActionKey.ACCEPT)) {
                    response = handleAcceptAction(argEvent);
                } else {
                    IXstActionKey key = ((IXstDataAction) argEvent).getActionKey();
                    response = handleTillCountDataAction(key);
                }
            } else {
                response = handleTillCountDataAction(COUNT_SELECTED);
            }
        } else if (state == POST_STATUS_PROMPT) {
            // This state follows the out-of-balance prompt. YES starts the discrepancy reason
            // chain as a complete-stack response, and any other data action returns to the
            // summary. An event that is not an XstDataAction keeps the silent error response.
            if (argEvent instanceof XstDataAction) {
                if (((XstDataAction) argEvent).getActionKey() == XstDataActionKey.YES) {
                    response =
                            HELPER.getCompleteStackChainResponse(OpChainKey
                                    .valueOf("TILL_COUNT_DISCREPANCY_REASON"), argCmd);
                } else {
                    setOpState(POST_PROMPT);
                    response = displaySummary(_model);
                }
            }
        } else if (state == _postRecountState) {
            // After the recount message, the user goes back to the summary to count again.
            setOpState(POST_PROMPT);
            response = displaySummary(_model);

        } else {
            // An unrecognised state only logs, and the silent error response is returned.
            logger_.error("command state specified cannot be handled");
        }

        return response;
    }

    public boolean isInitialCountSummarySkipped() {
        // The summary is skipped when configuration says so or when exactly one tender is to be
        // counted. For example, a count of a single tender opens its detail straight away.
        // getTendersToCount is called again on every check.
        if (ConfigurationMgr.isInitialCountSummarySkipped() ||
                getTendersToCount().size() == 1) {
            return true;
        }

        return false;
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Any other parameter name falls through to the superclass.
        if (CANCEL_PROMPT_KEY_PARAM.equalsIgnoreCase(argName)) {
            this._cancelPromptKey = PromptKey.valueOf(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Used to initialize model for operations that extend this class
     * 
     * @return
     */
    protected abstract TillCountModel createTillCountModel();

    /**
     * Should a balance status message be displayed on completion?
     */
    protected boolean displayBalanceStatusMessage() {
        // With the default false, handleCompleteCount returns a plain complete response without
        // comparing counts.
        return false;
    }

    /**
     * Display the appropriate detail
     * 
     * @param argItem A count summary item
     * @param argModel A till count model
     */
    protected IOpResponse displayCountDetail(CountSummaryItem argItem, TillCountModel argModel) {
        // The item's count method chooses the form, and the same method is stored in _countType
        // for the accept handlers. DENOMINATION and UNIT_NORMAL are opened with argInit true, so
        // their list models are rebuilt from the item. An unmatched method only logs and returns
        // null.
        IOpResponse response = null;
        if (argItem.getCountMethod() == TenderCountTypeCode.DENOMINATION) {
            _countType = TenderCountTypeCode.DENOMINATION;
            response = displayDenominationCount(argModel, true);
        } else if (argItem.getCountMethod() == TenderCountTypeCode.TOTAL_NORMAL) {
            _countType = TenderCountTypeCode.TOTAL_NORMAL;
            response = displayTotalsCountNormal(argModel);
        } else if (argItem.getCountMethod() == TenderCountTypeCode.TOTAL_SHORT) {
            _countType = TenderCountTypeCode.TOTAL_SHORT;
            response = displayTotalsCountShort(argModel);
        } else if (argItem.getCountMethod() == TenderCountTypeCode.UNIT_NORMAL) {
            _countType = TenderCountTypeCode.UNIT_NORMAL;
            response = displayUnitCountNormal(argModel, true);
        } else if (argItem.getCountMethod() == TenderCountTypeCode.UNIT_SHORT) {
            _countType = TenderCountTypeCode.UNIT_SHORT;
            response = displayUnitCountShort(argModel);
        } else {
            logger_.error(
                    "You have misconfigured your tender count options. Check that the count method matches the tender types count capabilities. e.g. credit cards cannot be denomination counted, any currency configured for denom must have tndr_denom cfg also i.e. euro cash.");
        }
        return response;
    }

    /**
     * Prompt for each denomination count for the count selected by user
     */
    protected IOpResponse displayDenominationCount(TillCountModel argModel, boolean argInit) {
        // Marking the detail level lets a declined cancel return here rather than to the summary.
        _atDetailLevel = true;

        // With argInit true, fresh denomination and total list models are built from the current
        // item's countables. With false, the existing models are kept, so the current selection
        // and the entered counts stay in place.
        if (argInit) {
            CountSummaryItem countItem =
                    argModel.getCountSummaryItem(argModel.getCurrentCountIndex());
            DenominationCountListEditModel m =
                    new DenominationCountListEditModel(countItem.getCountObjectList());
            argModel.setDenominationListModel(m);
            argModel.setTotalListModel(new TillCountTotalListEditModel(countItem));
        }
        // The prompt names the current item's description. The form request is then inserted into
        // the same response.
        IOpResponse response =
                HELPER.getPromptResponse(getDenominationCountPromptKey(),
                        getPromptArgs(argModel));
        IOpRequest request = new ShowFormRequest(FormKey.valueOf("TILL_COUNT_DENOMINATION"),
                argModel,
                DataActionGroupKey.DEFAULT,
                true,
                FormLocationType.TRANSACTION_LIST_AREA);
        response = response.insertOpRequest(request);
        return response;
    }

    /**
     * Display the count summary
     * 
     * @param argModel A TillCountModel
     * @return The response
     */
    protected IOpResponse displaySummary(TillCountModel argModel) {
        // Clearing the detail flag makes a declined cancel return to the summary.
        _atDetailLevel = false;
        return HELPER.getShowFormResponse(FormKey.valueOf("TILL_COUNT_SUMMARY"),
                argModel,
                getDataActionGroupKey());
    }

    /**
     * Display normal total count forms
     */
    protected IOpResponse displayTotalsCountNormal(TillCountModel argModel) {
        _atDetailLevel = true;
        // The total list model is rebuilt on every call from the current item, so it reflects
        // values just set by handleAcceptActionForTotalNormal.
        CountSummaryItem countItem = argModel.getCountSummaryItem(argModel.getCurrentCountIndex());
        TillCountTotalListEditModel totalModel = new TillCountTotalListEditModel(countItem);
        argModel.setTotalListModel(totalModel);

        IOpResponse response;
        IPromptKey promptKey;
        // This pairs with handleAcceptActionForTotalNormal. In POST_PROMPT the user is asked for a
        // count; after a count is accepted the state is POST_COUNT_PROMPT and the user is asked
        // for the total amount.
        if (getOpState() == POST_PROMPT) {
            promptKey = PromptKey.valueOf("TILL_ENTER_COUNTS_PROMPT");
        } else {
            promptKey = PromptKey.valueOf("TILL_ENTER_TOTAL_AMOUNT_PROMPT");
        }
        response = HELPER.getPromptResponse(promptKey, getPromptArgs(argModel));
        IOpRequest request = new ShowFormRequest(FormKey.valueOf("TILL_COUNT_TOTAL_NORMAL"),
                argModel,
                DataActionGroupKey.DEFAULT,
                true,
                FormLocationType.TRANSACTION_LIST_AREA);
        response = response.insertOpRequest(request);
        return response;
    }

    /**
     * Display short total count forms
     */
    protected IOpResponse displayTotalsCountShort(TillCountModel argModel) {
        _atDetailLevel = true;
        CountSummaryItem countItem = argModel.getCountSummaryItem(argModel.getCurrentCountIndex());
        TillCountTotalListEditModel totalModel = new TillCountTotalListEditModel(countItem);
        argModel.setTotalListModel(totalModel);

        IOpResponse response;
        // if this is CNA cash we show a different message
        if (countItem.getName().equalsIgnoreCase("CNY_CURRENCY") &&
                this.getTenderCountTransactionType().equals(TenderControlTransTypeCode.BEGINCOUNT)) {

            // Setup the prompt config with default values
            PromptConfig config = new PromptConfig();
            config.setDataFieldConfig(new DataFieldConfig());

            BigDecimal defaultStartingAmt = NumberUtils.nonNull(countItem.getTotalSystemAmount());
            int roundingDigits = ConfigurationMgr.getCurrency().getDefaultFractionDigits();

            config.getDataFieldConfig().setDefaultValue(defaultStartingAmt.setScale(
                    roundingDigits,
                    RoundingMode.HALF_EVEN));

            response = HELPER.getPromptResponse(
                    PromptKey.valueOf("TILL_ENTER_CNA_CASH_TOTAL_AMOUNT_PROMPT"),
                    getPromptArgs(argModel),
                    config);
        } else if (countItem.getName().equalsIgnoreCase("CNY_CURRENCY")) {
            // The same item name in other transaction types uses the same prompt, but with no
            // default value.
            response = HELPER.getPromptResponse(
                    PromptKey.valueOf("TILL_ENTER_CNA_CASH_TOTAL_AMOUNT_PROMPT"),
                    getPromptArgs(argModel));
        } else {
            // All other items use the overridable short-total prompt key.
            response =
                    HELPER.getPromptResponse(getTotalsCountShortPromptKey(),
                            getPromptArgs(argModel));
        }

        IOpRequest request = new ShowFormRequest(FormKey.valueOf("TILL_COUNT_TOTAL_SHORT"),
                argModel,
                DataActionGroupKey.DEFAULT,
                true,
                FormLocationType.TRANSACTION_LIST_AREA);
        response = response.insertOpRequest(request);
        return response;
    }

    /**
     * Display unit count normal forms
     */
    protected IOpResponse displayUnitCountNormal(TillCountModel argModel, boolean argInit) {
        _atDetailLevel = true;
        // The unit list model is not created here. It is fetched from the station model under the
        // TILL_COUNT_UNIT key and made the current list model, and the cast assumes it is a
        // UnitCountListEditModel.
        IStationModel sm =
                ((IModeController) _modeProvider.get()).getStationModel();
        ModelKey modelKey = ModelKey.valueOf("TILL_COUNT_UNIT");

        UnitCountListEditModel m = (UnitCountListEditModel) sm.getModel(modelKey);
        sm.setCurrentListModel(modelKey);

        // With argInit true, the station's unit list is loaded with the current item's countables
        // and attached to the till count model together with a new total list model.
        if (argInit) {
            CountSummaryItem countItem =
                    argModel.getCountSummaryItem(argModel.getCurrentCountIndex());
            m.setItems(countItem.getCountObjectList());
            argModel.setUnitListModel(m);
            argModel.setTotalListModel(new TillCountTotalListEditModel(countItem));

        }

        IOpResponse response;
        IPromptKey promptKey = null;
        // This pairs with handleAcceptActionForUnit. In POST_PROMPT a serial number is requested
        // for a new unit; in POST_SERIAL_PROMPT the amount for that unit is requested.
        if (getOpState() == POST_PROMPT) {
            promptKey = PromptKey.valueOf("TILL_ENTER_SERIAL_PROMPT");
        } else {
            promptKey = PromptKey.valueOf("TILL_ENTER_AMOUNT_PROMPT");
        }
        response = HELPER.getPromptResponse(promptKey, getPromptArgs(argModel));

        IOpRequest request = new ShowFormRequest(FormKey.valueOf("TILL_COUNT_UNIT"),
                argModel,
                DataActionGroupKey.DEFAULT,
                true,
                FormLocationType.TRANSACTION_LIST_AREA);
        response = response.insertOpRequest(request);
        return response;
    }

    /**
     * Display unit count short forms
     */
    protected IOpResponse displayUnitCountShort(TillCountModel argModel) {
        // The short unit count always asks for an amount and sets up no list models.
        _atDetailLevel = true;
        IOpResponse response = null;
        response =
                HELPER.getPromptResponse(PromptKey.valueOf("TILL_ENTER_AMOUNT_PROMPT"),
                        getPromptArgs(argModel));
        IOpRequest request = new ShowFormRequest(FormKey.valueOf("TILL_COUNT_UNIT"),
                argModel,
                DataActionGroupKey.DEFAULT,
                true,
                FormLocationType.TRANSACTION_LIST_AREA);
        response = response.insertOpRequest(request);
        return response;
    }

    /**
     * Get the prompt key for the cancel count prompt. Normally {@link #_defaultCancelPromptKey} is
     * what is returned. It can be configured through the "CancelPromptKey" parameter.
     * 
     * @return
     */
    protected IPromptKey getCancelCountPromptKey() {
        // A configured CancelPromptKey takes precedence over the default key.
        return this._cancelPromptKey == null
                ? this._defaultCancelPromptKey
                : this._cancelPromptKey;
    }

    /**
     * Allows key for count cancel chain to be overriden
     * 
     * @return the chain key
     */
    protected IOpChainKey getCancelTillCountChainKey() {
        // This chain starts after the user confirms the cancel prompt, with ERROR_HALT status.
        return OpChainKey.valueOf("TILL_COUNT_CANCEL");
    }

    /**
     * Returns the list of countable summary objects
     * 
     * @return The list
     */
    protected List<CountSummaryItem> getCountSummaryList() {
        // handleCompleteCount publishes this list to scope as the current till count items.
        return _model.getAllSummaryCountList();
    }

    /**
     * Returns the data action group key to be used with the show form request. Subclasses may
     * override.
     * 
     * @return
     */
    protected DataActionGroupKey getDataActionGroupKey() {
        return DataActionGroupKey.DEFAULT;
    }

    /**
     * Returns the denomination count prompt key
     * 
     * @return prompt key
     */
    protected IPromptKey getDenominationCountPromptKey() {
        return PromptKey.valueOf("TILL_ENTER_DENOMINATION_COUNTS_PROMPT");
    }

    /**
     * Display message when the declared amount is not a multiple of a tender's minimum
     * denomination amount
     * 
     * @param argCountItem The count summary item object
     * @return The invalid response
     */
    protected IOpResponse getInvalidAmountResponse(CountSummaryItem argCountItem) {

        // Each tender of the item is checked in turn. The first tender with a non-null, non-zero
        // minimum denomination amount that NumberUtils.isEvenlyDivisible reports does not divide
        // the declared total produces a prompt showing that total formatted as money. For example,
        // a minimum of 0.05 rejects a declared 12.32. If no tender fails the check, the method
        // returns null, and callers take null as a pass.
        BigDecimal countedAmount = argCountItem.getTotalDeclaredAmount();
        IOpResponse invalidAmountResponse = null;

        for (ITender tender : argCountItem.getTenders()) {
            BigDecimal minDenominationAmt =
                    tender.getOptions().getMinimumDenominationAmount();
            if (minDenominationAmt != null &&
                    !NumberUtils.isZero(minDenominationAmt) &&
                    !NumberUtils.isEvenlyDivisible(countedAmount, minDenominationAmt)) {

                IFormattable amount = _formattableFactory.getSimpleFormattable(
                        countedAmount, FormatterType.MONEY);
                invalidAmountResponse = HELPER.getPromptResponse(_invalidAmountPromptKey, amount);
                // Setting INVALID_AMOUNT routes the next handleOpExec call back to the item after
                // the prompt is acknowledged.
                setOpState(INVALID_AMOUNT);
                // One failing tender is enough, so the remaining tenders are not checked.
                break;
            }
        }

        return invalidAmountResponse;
    }

    /**
     * Returns the prompt request to display to the user
     * 
     * @return The response
     */
    protected IOpResponse getPostInvalidAmountResponse() {
        // By default this reopens the detail of the current item. A subclass can override it to
        // respond differently after the invalid-amount prompt.
        return handleTillCountDataAction(COUNT_SELECTED);
    }

    /**
     * Get arg for prompt: the description of the current count item
     * 
     * @return
     */
    protected IFormattable[] getPromptArgs(TillCountModel argModel) {
        // The prompt has a single argument: the description of the item at the model's current
        // index.
        CountSummaryItem summaryItem =
                argModel.getCountSummaryItem(argModel.getCurrentCountIndex());

        IFormattable[] promptArgs =
                new IFormattable[] { _formattableFactory.getSimpleFormattable(summaryItem.getDescription()) };

        return promptArgs;
    }

    /**
     * The returned code is stored on the transaction. displayTotalsCountShort compares it with
     * BEGINCOUNT to decide whether to prefill the amount.
     */
    protected abstract TenderControlTransTypeCode getTenderCountTransactionType();

    /**
     * Returns a list of tenders to be counted.
     * 
     * @return The list
     */
    protected abstract List<ITender> getTendersToCount();

    /**
     * Returns the message when amount in till does not match expected. Subclasses may override.
     * 
     * @return
     */
    protected IPromptKey getTillOutOfBalancePromptKey() {
        // This key is used when counts differ and recounting is not configured. The message
        // argument lists the descriptions of the items that differ.
        return PromptKey.valueOf("OUT_OF_BALANCE_TILL");
    }

    /**
     * Gets key for summary form amount entry
     */
    protected IPromptKey getTotalsCountShortPromptKey() {
        return PromptKey.valueOf("TILL_ENTER_TOTAL_AMOUNT_PROMPT");
    }

    /**
     * Handles accept action for denomination count, total normal count, total short count, and unit
     * count normal
     */
    protected IOpResponse handleAcceptAction(IXstEvent argEvent) {
        Object data = argEvent.getData();
        IOpResponse response = null;

        // DENOMINATION is tested before the null check because its handler uses null data to move
        // to the next row. For the other types, null data just waits. UNIT_SHORT, or an unset
        // _countType, leaves the response null.
        if (_countType == TenderCountTypeCode.DENOMINATION) {
            response = handleAcceptActionForDenomination(argEvent);

        } else if (data == null) {
            response = HELPER.waitResponse();

        } else if (_countType == TenderCountTypeCode.TOTAL_SHORT) {
            response = handleAcceptActionForTotalShort(argEvent);

        } else if (_countType == TenderCountTypeCode.TOTAL_NORMAL) {
            response = handleAcceptActionForTotalNormal(argEvent);

        } else if (_countType == TenderCountTypeCode.UNIT_NORMAL) {
            response = handleAcceptActionForUnit(argEvent);
        }

        return response;
    }

    /**
     * Handles the accept action selected for denomination type counts
     */
    protected IOpResponse handleAcceptActionForDenomination(IXstEvent argEvent) {
        Object data = argEvent.getData();
        IOpResponse response = null;
        DenominationCountListEditModel dm = _model.getDenominationListModel();
        IListSelectionModel selectionModel = dm.getSelectionModel();

        // The row after the selected one is worked out before the data check, so both paths
        // advance the same way; the last row wraps to 0, e.g. with 5 rows, index 4 moves to 0.
        // With nothing selected, the index is taken as -1, so the next row is 0.
        int currentlySelectedIndex =
                (selectionModel.isSelectionEmpty() ? -1 : selectionModel.getSelections()[0]);
        int indexOfLastRow = dm.getItems().size() - 1;
        final int nextIndexToSelect =
                (currentlySelectedIndex == indexOfLastRow ? 0 : currentlySelectedIndex + 1);

        // Null data with a row selected moves the selection on the UI thread and waits. With no
        // row selected, the response stays null.
        if (data == null) {
            if (!selectionModel.isSelectionEmpty()) {
                UIServices.invoke(new Runnable() {
                    @Override
                    public void run() {
                        selectionModel.setSelection(nextIndexToSelect);
                    }
                });
                response = HELPER.waitResponse();
            }
        } else if (!selectionModel.isSelectionEmpty()) {
            // The entered text is parsed as an integer, and non-numeric text makes Integer.valueOf
            // throw NumberFormatException. The count goes to the first selected denomination row.
            data = Integer.valueOf((String) data);
            ICountable c = (ICountable) dm.getSelectedElements().get(0);

            c.setTotalCount((Integer) data);
            // The list is refreshed before the form is redisplayed with argInit false, so the same
            // models and selection are reused.
            dm.updateListItems();
            response = displayDenominationCount(_model, false);

            // The selection change is wrapped in a request inserted into the response. It runs
            // when the request is handled, after the form has been shown again.
            response = response.insertOpRequest(new AbstractCustomOpRequest() {
                private static final long serialVersionUID = 1L;

                public void handleRequest(IXstEventListener argListener) {
                    UIServices.invoke(new Runnable() {
                        @Override
                        public void run() {
                            selectionModel.setSelection(nextIndexToSelect);
                        }
                    });
                }
            });
        }

        return response;
    }

    /**
     * Handles the accept action selected for total normal type counts
     */
    protected IOpResponse handleAcceptActionForTotalNormal(IXstEvent argEvent) {
        Object data = argEvent.getData();
        TillCountTotalListEditModel tm = _model.getTotalListModel();
        CountSummaryItem countItem = tm.getCountSummaryItem();
        ICountable totalsCount = countItem.getCountObjectList().get(0);
        // Entry for a total normal count takes two steps on the first countable of the item. For
        // example, entering "3" sets the count to 3 and switches to POST_COUNT_PROMPT; then
        // entering 150.00 sets the total value and returns the state to POST_PROMPT.
        if (getOpState() == POST_PROMPT) { // first time through - the prompt is for count
            data = Integer.valueOf((String) data);
            totalsCount.setTotalCount((Integer) data);
            setOpState(POST_COUNT_PROMPT);
        } else if (getOpState() == POST_COUNT_PROMPT) { // second time through, prompt is for amount
            BigDecimal totalAmount = (BigDecimal) data;
            totalsCount.setTotalValue(totalAmount);
            setOpState(POST_PROMPT);
        }

        // After the list is refreshed, displayTotalsCountNormal picks its prompt from the state
        // that was just set.
        tm.updateListItems();
        return displayTotalsCountNormal(_model);

    }

    /**
     * Handles the accept action selected for total short type counts
     */
    protected IOpResponse handleAcceptActionForTotalShort(IXstEvent argEvent) {
        Object data = argEvent.getData();
        BigDecimal totalAmount;

        // some text field models may return a Integer or BigDecimal as their data types
        if (data instanceof Integer) {
            totalAmount = new BigDecimal((Integer) data);
        } else {
            totalAmount = (BigDecimal) data;
        }

        TillCountTotalListEditModel tm = _model.getTotalListModel();
        CountSummaryItem countItem = tm.getCountSummaryItem();
        // Only the first countable of the item holds the short total, and it is overwritten on
        // each accept.
        ICountable totalsCount = countItem.getCountObjectList().get(0);

        totalsCount.setTotalValue(totalAmount);
        tm.updateListItems();

        return displayTotalsCountShort(_model);
    }

    /**
     * Handles the accept action selected for unit count normal type counts
     */
    protected IOpResponse handleAcceptActionForUnit(IXstEvent argEvent) {
        Object data = argEvent.getData();
        TillCountTotalListEditModel tm = _model.getTotalListModel();
        CountSummaryItem countItem = tm.getCountSummaryItem();
        UnitCountListEditModel um = _model.getUnitListModel();
        // In POST_PROMPT the data is a serial number, and a new unit count is created on the item.
        // In POST_SERIAL_PROMPT the data is an amount, and it is set on the last entry of the
        // item's countable list.
        if (getOpState() == POST_PROMPT) { // first time through, so adding a count and serial number
            String serialNumber = (String) data;
            UnitCount unitCount = countItem.createUnitCount();
            unitCount.setSerialNumber(serialNumber);
            setOpState(POST_SERIAL_PROMPT);
        } else if (getOpState() == POST_SERIAL_PROMPT) {
            BigDecimal amount = (BigDecimal) data;
            ICountable lastUnitCount =
                    countItem.getCountObjectList().get(countItem.getCountObjectList().size() - 1);
            lastUnitCount.setTotalValue(amount);
            setOpState(POST_PROMPT);
        }

        // Both the unit list and the totals list are refreshed, so the new unit and its effect on
        // the total appear together.
        um.updateListItems();
        tm.updateListItems();
        // argInit false keeps the station's unit list model and its items as they are.
        return displayUnitCountNormal(_model, false);
    }

    /**
     * Provides a hook point for subclasses to complete a count differently than the default. e.g.
     * you might finish with minimal counting
     * 
     * @param model
     * @return
     */
    protected IOpResponse handleCompleteCount(TillCountModel model) {
        // add the countable items to the scope
        setScopedValue(ValueKeys.CURRENT_TILL_COUNT_ITEMS, getCountSummaryList());

        // The count items have already been published to scope by this point, so they are in scope
        // whether or not the balance message is shown.
        if (!displayBalanceStatusMessage()) {
            return HELPER.completeResponse();
        }
        // compare the counts to see if we have a discrepancy

        StringBuffer message = new StringBuffer();
        boolean tillBalanced = true;

        List<CountSummaryItem> countSummaryItems = model.getCountSummaryList();
        // Every item with a non-zero difference marks the till unbalanced and adds its description
        // to a comma-separated list. For example, two differing items "Cash" and "Checks" give
        // "Cash, Checks". A null or empty list leaves the till balanced.
        if (countSummaryItems != null && !countSummaryItems.isEmpty()) {
            for (CountSummaryItem item : countSummaryItems) {

                if (!NumberUtils.isZero(item.getDifferenceAmount())) {
                    tillBalanced = false;
                    if (message.length() != 0) {
                        message.append(", ");
                    }
                    message.append(item.getDescription());
                }
            }
        }
        // A balanced till halts with COMPLETE_HALT and a prompt naming the till.
        if (tillBalanced) {

            IFormattable tillNameArg =
                    _formattableFactory.getLiteral(model.getTillName());
            IPromptKey promptKey = PromptKey.valueOf("BALANCED_TILL");
            return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT,
                    promptKey,
                    tillNameArg);

        } else if (message.length() > 0) {

            // When recounting close count discrepancies is configured, display the recount message.
            if (ConfigurationMgr.getRecountCloseCountDiscrepancyOverThreshold()) {
                // When recounting is configured, the recount message is shown, and the next call
                // returns to the summary instead of completing.
                setOpState(_postRecountState);

                // The array starts with an EMPTY placeholder, which is replaced by the list of
                // differing item descriptions.
                IFormattable[] args = new IFormattable[] { IFormattable.EMPTY };
                args[0] = this._formattableFactory.getLiteral(message.toString());
                return HELPER.getPromptResponse(PromptKey.valueOf("OUT_OF_BALANCE_TILL_RECOUNT"),
                        args);
            }

            // POST_STATUS_PROMPT makes handleOpExec read the user's reply to the out-of-balance
            // prompt.
            setOpState(POST_STATUS_PROMPT);

            IFormattable[] args = new IFormattable[] { IFormattable.EMPTY };
            args[0] = this._formattableFactory.getLiteral(message.toString());
            return HELPER.getPromptResponse(this.getTillOutOfBalancePromptKey(), args);

        } else {
            // This is reached only when differences exist but the joined descriptions are empty.
            // It completes without a prompt.
            return HELPER.completeResponse();
        }

    }

    /**
     * Figures out what needs to be displayed on screen based on the action key being passed in
     * 
     * @param argActionKey The IXstActionKey
     * @return tile count response
     */
    protected IOpResponse handleTillCountDataAction(IXstActionKey argActionKey) {
        IOpResponse response = HELPER.silentErrorResponse();
        // Cancel can be requested from the summary or from a detail form. The prompt shows the
        // description of the type code read back from the tender control transaction in scope, and
        // VERIFY_PROMPT routes the answer.
        if (argActionKey.equals(FormConstants.ABORT_CHANGES)) { // cancel, prompt (could be at
                                                                // summary level or detail)
            setOpState(VERIFY_PROMPT);

            // Get the type code description from the tender control transaction.
            ITenderControlTransaction trans =
                    (ITenderControlTransaction) _transactionScope
                            .getTransaction(TransactionType.TENDER_CONTROL);
            TenderControlTransTypeCode typeCode =
                    TenderControlTransTypeCode.forName(trans.getTypeCode());
            IFormattable typeArg =
                    _formattableFactory.getLiteral(typeCode.getDescription());
            return HELPER.getPromptResponse(this.getCancelCountPromptKey(), typeArg);
        } else if (argActionKey.equals(DONE)) { // record counts and proceed with operation
            // DONE ends counting through the overridable completion hook.
            return handleCompleteCount(_model);

        } else if (argActionKey.equals(TILL_SUMMARY)) { // return to the summary
            // Before returning to the summary, empty countables are removed from the current item
            // and its amount is checked. A failed check shows the invalid-amount prompt instead of
            // the summary.
            int currentIndex = _model.getCurrentCountIndex();
            CountSummaryItem currentCountItem = _model.getCountSummaryItem(currentIndex);
            this.stripEmptyCountables(currentCountItem);
            // verify that the value meets the proper criteria on exit
            response = getInvalidAmountResponse(currentCountItem);
            if (response != null) {
                return response;
            }
            return displaySummary(_model);

        } else {
            CountSummaryItem summaryItem = null;
            if (argActionKey.equals(FormConstants.NEXT)) {
                // NEXT and PRIOR check the current item before moving. On failure, the index does
                // not change, so the invalid-amount path returns to the same item.
                int currentIndex = _model.getCurrentCountIndex();
                // verify that the value meets the proper criteria on exit
                response = getInvalidAmountResponse(_model.getCountSummaryItem(currentIndex));
                if (response != null) {
                    return response;
                }
                // The model moves the current index. The item at the new index is then opened.
                _model.nextCount();
                summaryItem = _model.getCountSummaryItem(_model.getCurrentCountIndex());
            } else if (argActionKey.equals(FormConstants.PRIOR)) {
                int currentIndex = _model.getCurrentCountIndex();
                // verify that the value meets the proper criteria on exit
                response = getInvalidAmountResponse(_model.getCountSummaryItem(currentIndex));
                if (response != null) {
                    return response;
                }

                _model.previousCount();
                summaryItem = _model.getCountSummaryItem(_model.getCurrentCountIndex());
            } else {// select a count for update
                // Both keys open the model's current count object, without moving the index.
                if (argActionKey.equals(COUNT_SELECTED)) {
                    summaryItem = _model.getCurrentCountObject();
                } else if (argActionKey.equals(SKIP_INITIAL_COUNT_SUMMARY)) {
                    summaryItem = _model.getCurrentCountObject();
                }
            }
            // Resetting to POST_PROMPT makes the two-step detail forms start at their first
            // prompt.
            setOpState(POST_PROMPT);
            return displayCountDetail(summaryItem, _model);
        }
    }

    /**
     * Removes empty ICountables from the provided list. The only exception is that if the
     * provided list consists only of empty countables, then one of them is kept.
     * 
     * @param argCountSummaryItem {@link CountSummaryItem} containing the countables.
     */
    protected void stripEmptyCountables(CountSummaryItem argCountSummaryItem) {
        // The list is changed in place through its iterator. For example, [empty A, filled B,
        // empty C] becomes [B], and [empty A, empty C] becomes [C], because the last empty entry
        // removed is added back. An empty list stays empty.
        List<ICountable> countables = argCountSummaryItem.getCountObjectList();

        ICountable lastEmpty = null;
        for (Iterator<ICountable> iter = countables.iterator(); iter.hasNext();) {
            ICountable countable = iter.next();
            if (countable.isEmpty()) {
                lastEmpty = countable;
                iter.remove();
            }
        }
        if (countables.isEmpty() && lastEmpty != null) {
            countables.add(lastEmpty);
        }
    }
}
