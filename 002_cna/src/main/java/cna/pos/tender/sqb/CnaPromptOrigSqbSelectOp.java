/*
 * Lets the cashier pick, during a return, which original card-type payment of the configured
 * tender to refund to, and then builds a refund tender line from it. getPromptList gathers the
 * original transactions that have a live line of that tender, and TenderHelper turns them into
 * selectable payments. handlePromptResponse creates the refund line and caps it at the lower of
 * the amount due and what the original can still refund. When amount prompting is configured, the
 * op moves to POST_AMT_PROMPT, and handleOpExec checks the typed amount against the same cap
 * before adding the line. setParameter must supply TenderId before the list is built.
 */
package cna.pos.tender.sqb;

import dtv.hardware.HardwareMgr;
import dtv.hardware.custdisplay.IDtvCustDisplay;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.ui.config.DataFieldConfig;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.framework.ui.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.config.ConfigException;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * preConstruction makes Spring configure the object before its field initializers run, so injected
 * dependencies are already in place when the initializer for _transaction runs.
 */
@Configurable(preConstruction = true)
public class CnaPromptOrigSqbSelectOp extends AbstractListPromptOp implements IReversibleOp {
    private static final Logger logger_ = Logger.getLogger(CnaPromptOrigSqbSelectOp.class);
    private static final long serialVersionUID = 1L;

    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private ReturnManager _returnMgr;
    /**
     * Marks that the amount prompt has been shown, so handleOpExec reads the next event as the
     * entered refund amount instead of passing it to the list handling.
     */
    private final IOpState POST_AMT_PROMPT = new OpState("POST_AMT_PROMPT");
    /**
     * The current sale, taken once when the op is built; refund lines are added to it, and its
     * amount due caps each refund.
     */
    private IRetailTransaction _transaction = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    /**
     * The original payment line chosen from the list. handlePromptResponse sets it, and
     * getRefundableAmount and the re-entry prompt read it, so it must be set before
     * POST_AMT_PROMPT is reached.
     */
    private ICreditDebitTenderLineItem _origCreditCardLine;
    protected String tenderId_;
    protected ITender _tender;

    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("ORIG_PGS_SELECTION");
    }

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        if (this.getOpState() != POST_AMT_PROMPT) {
            return super.handleOpExec(argCmd, argEvent);
        } else {
            BigDecimal enteredAmt = getBigDecimal(argEvent);
            // When no amount comes back, the op restarts through handleInitialState instead of
            // adding a line.
            if (enteredAmt != null) {
                ITenderLineItem newTenderLine = (ITenderLineItem) this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
                BigDecimal localizedOriginalAmount = getRefundableAmount();

                // This is the same cap as in handlePromptResponse, recomputed so it reflects the
                // transaction as it is now. For example, with 30 due back and 35 left on the
                // original the cap is 30, so an entry of 40 is refused.
                BigDecimal amt = NumberUtils.least(new BigDecimal[]{this._transaction.getAmountDue().negate(), localizedOriginalAmount});
                if (NumberUtils.isGreaterThan(enteredAmt, amt)) {
                    // Staying in POST_AMT_PROMPT means the re-entered amount is checked again by
                    // this same branch, with the cap offered as the default.
                    this.setOpState(POST_AMT_PROMPT);
                    IFormattable[] args = new IFormattable[]{this.ff_.getSimpleFormattable(this._origCreditCardLine.getTender().getDescription()), this.ff_.getSimpleFormattable(amt, FormatterType.MONEY)};
                    return this.HELPER.getPromptResponse(PromptKey.valueOf("REENTER_TENDER_AMOUNT"), args, this.getConfigWithDefaultAmount(amt));
                } else {
                    // Refund lines carry negative amounts, so the positive entry is negated and
                    // then rounded with CommonHelper's currency rounding.
                    BigDecimal roundAmt = CommonHelper.getInstance().roundCurrency(((BigDecimal)argEvent.getData()).negate());
                    newTenderLine.setAmount(roundAmt);
                    this._transaction.addRetailTransactionLineItem(newTenderLine);
                    return this.HELPER.completeResponse();
                }
            } else {
                return this.handleInitialState(argCmd, argEvent);
            }
        }
    }

    /**
     * What the selected original payment can still refund: its amount in local currency, less the
     * earlier refunds to it and the refunds to it already in this transaction (refund amounts are
     * negative).
     */
    private BigDecimal getRefundableAmount() {
        // Starts from the original amount converted to local currency and adds the earlier refund
        // lines, which are negative. For example, 50 paid with 15 refunded before leaves 35.
        BigDecimal localizedOriginalAmount = ExchangeRateHelper.getLocalizedAmount(this._origCreditCardLine.getAmount(), this._origCreditCardLine.getCurrencyId());
        Iterator iterator = this._tenderHelper.getPreviousPGSReturnTenderLines(this._origCreditCardLine).iterator();

        while(iterator.hasNext()) {
            ITenderLineItem previousTenderLine = (ITenderLineItem)iterator.next();
            localizedOriginalAmount = localizedOriginalAmount.add(ExchangeRateHelper.getLocalizedAmount(previousTenderLine.getAmount(), previousTenderLine.getCurrencyId()));
        }

        // This is the key that refund lines in this transaction carry as OrgTxnNo. When
        // MerchantTxnNo is absent and TxnType is "5", the original's own OrgTxnNo is used instead.
        String merchantTxnNo = this._origCreditCardLine.getStringProperty("MerchantTxnNo");
        if (merchantTxnNo == null) {
            if ("5".equalsIgnoreCase(this._origCreditCardLine.getStringProperty("TxnType"))) {
                merchantTxnNo = this._origCreditCardLine.getStringProperty("OrgTxnNo");
            }
        }

        String orgTxnNo = null;

        // Deduct refunds already added in this transaction against the same original payment
        for(ITenderLineItem existsTenderLine : _transaction.getLineItems(ICreditDebitTenderLineItem.class)) {
            // Voided lines are skipped, so a cancelled refund frees its amount again. Matching
            // ignores case, and when there is no key nothing is deducted.
            if(!existsTenderLine.getVoid() ) {
                orgTxnNo = existsTenderLine.getStringProperty("OrgTxnNo");
                if(merchantTxnNo != null && merchantTxnNo.equalsIgnoreCase(orgTxnNo)){
                    localizedOriginalAmount = localizedOriginalAmount.add(existsTenderLine.getAmount());
                }

            }
        }
        return localizedOriginalAmount;
    }

    public IOpResponse handleOpReverse(IXstCommand argCmd, IXstEvent argEvent) {
        // Undoes the op by voiding the refund line left in scope, if there is one, rather than
        // removing it.
        ITenderLineItem tenderLineItem = (ITenderLineItem)this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (tenderLineItem != null) {
            tenderLineItem.setVoid(true);
        }

        return this.HELPER.completeResponse();
    }

    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        Object data = argEvent.getData();
        if (data != null) {
            ICreditDebitTenderLineItem lineItem = (ICreditDebitTenderLineItem)data;
            this._origCreditCardLine = lineItem;
            this._returnMgr.addOrigCreditCardSelection(lineItem);
            ITender tender = lineItem.getTender();
            String code = tender.getTenderType().getTenderTypecode();
            TenderCategory tenderCategory = TenderCategory.forName(code);
            // The refund line gets REFUND status for the original's tender and category, and then
            // the original's payment details are copied onto it.
            ICreditDebitTenderLineItem tenderLineItem = (ICreditDebitTenderLineItem)this._tenderHelper.createTenderLineItem(tender, tenderCategory, TenderStatus.REFUND, argEvent);
            tenderLineItem.setEntryMethodCode(ItemLocator.getLocator().getListSelectionEntryMethod().getName());
            this._tenderHelper.copyPGSCreditDebitTenderLineItem(tenderLineItem, lineItem, false);
            // Both scoped values are set before any amount prompt, so handleOpExec and
            // handleOpReverse can find the pending line.
            this.setScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE, TenderUsageCodeType.RETURN_WITHRECEIPT);
            this.setScopedValue(ValueKeys.CURRENT_TENDER_LINE, tenderLineItem);
            // Computed before the new line is added to the transaction, so the new line is not
            // counted against its own limit.
            BigDecimal localizedOriginalAmount = getRefundableAmount();
            // Without the amount prompt, the whole limit (the lower of amount due and the amount
            // left on the original payment) is refunded.
            BigDecimal amt = NumberUtils.least(new BigDecimal[]{this._transaction.getAmountDue().negate(), localizedOriginalAmount});
            // When amount prompting is configured, the line is not added yet; handleOpExec adds it
            // once the amount is entered, with amt offered as the default.
            if (ConfigurationMgr.getPromptTndrAmtForOriginalCreditCardTender()) {
                this.setOpState(POST_AMT_PROMPT);
                IFormattable[] args = new IFormattable[]{this.ff_.getSimpleFormattable(tender.getDescription())};
                return this.HELPER.getPromptResponse(PromptKey.valueOf("ENTER_TENDER_AMOUNT"), args, this.getConfigWithDefaultAmount(amt));
            }

            // Without the prompt, the full cap is refunded at once as a negative, rounded amount.
            BigDecimal roundAmt = CommonHelper.getInstance().roundCurrency(amt.negate());
            tenderLineItem.setAmount(roundAmt);
            this._transaction.addRetailTransactionLineItem(tenderLineItem);
        }

        return this.HELPER.completeResponse();
    }

    protected PromptConfig getConfigWithDefaultAmount(BigDecimal amt) {
        PromptConfig config = new PromptConfig();
        config.setDataFieldConfig(new DataFieldConfig());
        config.getDataFieldConfig().setDefaultValue(amt);
        return config;
    }

    protected IPromptKey getEmptyListPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("NO_PGS_TENDER_FOR_RETURN");
    }

    protected Object[] getPromptList(IXstCommand argCmd, IXstEvent argEvent) {
        List<IRetailTransaction> origTransByTender = new ArrayList();
        List<IRetailTransaction> origTrans = this._returnMgr.getOrigAllTransForReturnList();
        Iterator origIterator = origTrans.iterator();

        // Keep only original transactions with a non-void tender line for the configured tender
        nextOrig:
        while(origIterator.hasNext()) {
            IRetailTransaction orig = (IRetailTransaction)origIterator.next();
            Iterator lineIterator = orig.getLineItems(ITenderLineItem.class).iterator();

            while(true) {
                ITenderLineItem tenderLine;
                // This do-while skips lines of other tenders. When the lines run out, the labeled
                // continue moves on to the next original transaction.
                do {
                    if (!lineIterator.hasNext()) {
                        continue nextOrig;
                    }

                    tenderLine = (ITenderLineItem)lineIterator.next();
                } while(!this.tenderId_.equalsIgnoreCase(tenderLine.getTender().getTenderId()));

                // The contains check keeps a transaction with several matching lines from being
                // listed twice.
                if (!tenderLine.getVoid() && !origTransByTender.contains(orig)) {
                    origTransByTender.add(orig);
                }
            }
        }

        // TenderHelper builds the offered payments from the filtered transactions, the current
        // transaction, the earlier selections and the tender ID.
        return this._tenderHelper.getPGSTendersFromOriginalTransactions(this._transaction, origTransByTender, this._returnMgr.getAllOrigCreditCardSelectionList(), this.tenderId_).toArray();
    }

    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argEvent) {
        // ACCEPT confirms the highlighted payment. NO records that original-payment selection was
        // skipped and ends the whole chain, not just this op. Any other action ends this op
        // without a refund line.
        if (argEvent.getActionKey() == XstDataActionKey.ACCEPT) {
            return this.handlePromptResponse(argCmd, argEvent);
        } else if (argEvent.getActionKey() == XstDataActionKey.NO) {
            this._returnMgr.setOriginalCreditCardSelectionSkipped(true);
            return this.HELPER.completeCurrentChainResponse();
        } else {
            return this.HELPER.completeResponse();
        }
    }

    protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
        try {
            // Switches the customer display to subtotal mode; a hardware failure is only logged
            // and does not stop the prompt.
            IDtvCustDisplay display = HardwareMgr.getCurrentHardwareMgr().getCustDisplay();
            if (display != null) {
                display.subtotalMode(true);
            }
        } catch (Exception e) {
            logger_.error("There was an error when attempting to display the refund due on the customer display device.", e);
        }

        return super.handleInitialState(argCmd, argEvent);
    }

    protected boolean showListIfOne(IXstCommand argCmd) {
        // Returns true, so a list holding only one payment is still shown.
        return true;
    }

    public void setParameter(String argName, IConfigObject argValue) {
        // TenderId names the tender the list is filtered on and is resolved to a tender at
        // configuration time, so an unknown ID raises ConfigException at that point.
        if ("TenderId".equalsIgnoreCase(argName)) {
            this.tenderId_ = argValue.toString();
            this._tender = this._tenderHelper.getTender(this.tenderId_, argValue.getSourceDescription());
            if (this._tender == null) {
                throw new ConfigException("No tender for tender ID [" + this.tenderId_ + "] @@ " + argValue.getSourceDescription());
            }
        } else {
            super.setParameter(argName, argValue);
        }

    }
}
