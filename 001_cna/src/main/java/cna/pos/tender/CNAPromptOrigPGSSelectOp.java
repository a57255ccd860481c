/*
 * Lets the cashier refund a return to a card used on the original sale. setParameter fixes the
 * tender id, and getPromptList offers card lines from original transactions that used that tender.
 * Picking one, through handlePromptResponse or handleDataAction on ACCEPT, builds a refund line
 * copied from it and caps the refund at the smaller of the amount still due back and what the card
 * has left. Depending on configuration, the capped amount is booked at once or the op moves to
 * POST_AMT_PROMPT, where handleOpExec checks the typed amount against the same cap before adding
 * the line.
 */
package cna.pos.tender;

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
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Prompts the user to select the original credit card used in the current
 * original transaction for return purposes
 */

@Configurable(preConstruction = true)
public class CNAPromptOrigPGSSelectOp extends AbstractListPromptOp implements IReversibleOp {

	private static final Logger logger_ = Logger.getLogger(CNAPromptOrigPGSSelectOp.class);
	private static final long serialVersionUID = 1L;

	@Inject
	private TenderHelper _tenderHelper;
	@Inject
	private ReturnManager _returnMgr;

	/**
	 * This is an instance field compared by identity in handleOpExec, so it only matches the state
	 * this same op set.
	 */
	private final IOpState POST_AMT_PROMPT = new OpState("POST_AMT_PROMPT");

	/**
	 * The retail sale is read once when the op is constructed, and that same object is used by
	 * every later step.
	 */
	private IRetailTransaction _transaction = (IRetailTransaction) _transactionScope
			.getTransaction(TransactionType.RETAIL_SALE);
	/**
	 * This is set when a card is picked and read again in the amount step, so that step needs a
	 * selection first.
	 */
	private ICreditDebitTenderLineItem _origCreditCardLine;
	protected String tenderId_;
	protected ITender _tender;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
		return PromptKey.valueOf("ORIG_PGS_SELECTION");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		// Only a reply to the amount prompt arrives in this state; every other event goes to the
		// list-prompt handling in the superclass.
		if (getOpState() == POST_AMT_PROMPT) {
			BigDecimal enteredAmt = getBigDecimal(argEvent);
			// Need to check if enteredAmt is null, which
			// is happening as they hit "NO" to exit from this op.
			if (enteredAmt != null) {
				// If entered amount is greater than limit then it contains
				// invalid value then reprompt for to enter return amount
				ITenderLineItem newTenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
				// The cap is rebuilt here rather than kept from the selection step. This lets it
				// also count refund lines already in this transaction for the same card.
				BigDecimal localizedOriginalAmount = ExchangeRateHelper.getLocalizedAmount(_origCreditCardLine.getAmount(),
						_origCreditCardLine.getCurrencyId());

				// This op writes refunds as negative amounts, so adding earlier refund lines
				// shrinks the total. For example, a card that paid 100.00 with an earlier -30.00
				// refund has 70.00 left.
				for (ITenderLineItem previousTenderLine : _tenderHelper.getPreviousPGSReturnTenderLines(_origCreditCardLine)) {
					localizedOriginalAmount = localizedOriginalAmount.add(ExchangeRateHelper.getLocalizedAmount(previousTenderLine.getAmount(),
							previousTenderLine.getCurrencyId()));
				}
				// Get the total return amount to be allowed for a single
				// original credit card
				String merchantTxnNo = _origCreditCardLine.getStringProperty("MerchantTxnNo");
				// When MerchantTxnNo is absent and TxnType is "5", OrgTxnNo becomes the key used
				// to find matching lines below.
				if (merchantTxnNo == null && "5".equalsIgnoreCase(_origCreditCardLine.getStringProperty("TxnType"))) {
					merchantTxnNo = _origCreditCardLine.getStringProperty("OrgTxnNo");
				}
				String orgTxnNo = null;
				// Non-void card lines in the current transaction whose OrgTxnNo matches the key,
				// ignoring case, are added unconverted. This keeps one card from being refunded
				// twice in the same sale.
				for (ITenderLineItem existsTenderLine : _transaction.getLineItems(ICreditDebitTenderLineItem.class)) {
					if (!existsTenderLine.getVoid()) {
						orgTxnNo = existsTenderLine.getStringProperty("OrgTxnNo");
						if (merchantTxnNo != null && merchantTxnNo.equalsIgnoreCase(orgTxnNo)) {
							localizedOriginalAmount = localizedOriginalAmount.add(existsTenderLine.getAmount());
						}
					}
				}
				// Amount due is negative on a return, so negating it gives the refund owed. For
				// example, with -50.00 due and 70.00 left, least(50.00, 70.00) gives 50.00.
				BigDecimal amt = NumberUtils.least(_transaction.getAmountDue().negate(), localizedOriginalAmount);
				if (NumberUtils.isGreaterThan(enteredAmt, amt)) {
					// Staying in this state means the next answer is checked against the cap
					// again.
					setOpState(POST_AMT_PROMPT);
					IFormattable[] args = new IFormattable[] {
							ff_.getSimpleFormattable(_origCreditCardLine.getTender().getDescription()),
							ff_.getSimpleFormattable(amt, FormatterType.MONEY) };
					return (HELPER.getPromptResponse(PromptKey.valueOf("REENTER_TENDER_AMOUNT"), args,
							getConfigWithDefaultAmount(amt)));
				}

				// The refund is stored negative, so an entry of 20.00 becomes -20.00 after
				// currency rounding.
				BigDecimal roundAmt = CommonHelper.getInstance().roundCurrency(((BigDecimal) argEvent.getData()).negate());
				newTenderLine.setAmount(roundAmt);
				_transaction.addRetailTransactionLineItem(newTenderLine);
				return (HELPER.completeResponse());
			}
			// Going back to the initial state shows the card list again.
			return (handleInitialState(argCmd, argEvent));
		} else {
			return (super.handleOpExec(argCmd, argEvent));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOpResponse handleOpReverse(IXstCommand argCmd, IXstEvent argEvent) {
		// This is the refund line staged by handlePromptResponse. It is null if no card was ever
		// picked, so nothing is voided then.
		ITenderLineItem tenderLineItem = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		if (tenderLineItem != null) {
			tenderLineItem.setVoid(true);
		}
		return (HELPER.completeResponse());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
		// A null selection adds nothing and just completes.
		Object data = argEvent.getData();
		if (data != null) {
			ICreditDebitTenderLineItem lineItem = (ICreditDebitTenderLineItem) data;
			_origCreditCardLine = lineItem;
			// The return manager keeps every card picked, and getPromptList passes that list to
			// the helper when it builds the choices.
			_returnMgr.addOrigCreditCardSelection(lineItem);
			ITender tender = lineItem.getTender();
			// Create a new refund tender line and copy the payment details
			// from the selected original line
			ICreditDebitTenderLineItem tenderLineItem;
			String code = tender.getTenderType().getTenderTypecode();
			// The category is looked up by name from the tender type code of the chosen card.
			TenderCategory tenderCategory = TenderCategory.forName(code);
			tenderLineItem = (ICreditDebitTenderLineItem) _tenderHelper.createTenderLineItem(tender, tenderCategory,
					TenderStatus.REFUND, argEvent);
			tenderLineItem.setEntryMethodCode(ItemLocator.getLocator().getListSelectionEntryMethod().getName());
			// The new line is created with REFUND status, and the payment details are copied from
			// the original card line.
			_tenderHelper.copyPGSCreditDebitTenderLineItem(tenderLineItem, lineItem, false);
			setScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE, TenderUsageCodeType.RETURN_WITHRECEIPT);
			// Scoping the line lets the amount step and handleOpReverse reach it.
			setScopedValue(ValueKeys.CURRENT_TENDER_LINE, tenderLineItem);
			// get the amount that can be refunded to the card
			BigDecimal localizedOriginalAmount = ExchangeRateHelper.getLocalizedAmount(lineItem.getAmount(),
					lineItem.getCurrencyId());
			// Previous refund lines for this card are added so the cap reflects what the card
			// has left.
			for (ITenderLineItem previousTenderLine : _tenderHelper.getPreviousPGSReturnTenderLines(lineItem)) {
				localizedOriginalAmount = localizedOriginalAmount.add(ExchangeRateHelper.getLocalizedAmount(previousTenderLine.getAmount(),
						previousTenderLine.getCurrencyId()));
			}
			// The cap uses the same rule as the amount step, but without lines already in this
			// transaction.
			BigDecimal amt = NumberUtils.least(_transaction.getAmountDue().negate(), localizedOriginalAmount);

			// When this setting is on, the line is not added here; it is added only after the
			// amount step accepts an entry.
			if (ConfigurationMgr.getPromptTndrAmtForOriginalCreditCardTender()) {
				setOpState(POST_AMT_PROMPT);
				IFormattable[] args = new IFormattable[] { ff_.getSimpleFormattable(tender.getDescription()) };
				return (HELPER.getPromptResponse(PromptKey.valueOf("ENTER_TENDER_AMOUNT"), args,
						getConfigWithDefaultAmount(amt)));
			}

			// Without the prompt, the full cap is refunded at once, for example 50.00 stored as
			// -50.00.
			BigDecimal roundAmt = CommonHelper.getInstance().roundCurrency(amt.negate());
			tenderLineItem.setAmount(roundAmt);
			_transaction.addRetailTransactionLineItem(tenderLineItem);
		}
		return (HELPER.completeResponse());
	}

	/**
	 * Gets the prompt configuration object with the default amount set.
	 * 
	 * @param amt the default amount
	 * @return the prompt configuration
	 */
	protected PromptConfig getConfigWithDefaultAmount(BigDecimal amt) {
		PromptConfig config = new PromptConfig();
		config.setDataFieldConfig(new DataFieldConfig());
		// The cap is filled in as the default, so accepting it unchanged refunds the most allowed.
		config.getDataFieldConfig().setDefaultValue(amt);
		return config;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IPromptKey getEmptyListPromptKey(IXstCommand argCmd) {
		return (PromptKey.valueOf("NO_PGS_TENDER_FOR_RETURN"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object[] getPromptList(IXstCommand argCmd, IXstEvent argEvent) {
		List<IRetailTransaction> origTransByTender = new ArrayList<IRetailTransaction>();
		List<IRetailTransaction> origTrans = _returnMgr.getOrigAllTransForReturnList();
		for (IRetailTransaction orig : origTrans) {
			// Get all the transaction with tender id equal to id given in
			// parameter
			for (ITenderLineItem tenderLine : orig.getLineItems(ITenderLineItem.class)) {
				// tenderId_ must have been set through setParameter before the list is built. One
				// matching non-void line is enough, so the loop breaks, and the contains check
				// keeps repeated transactions out.
				if (tenderId_.equalsIgnoreCase(tenderLine.getTender().getTenderId()) && !tenderLine.getVoid()) {
					if (!origTransByTender.contains(orig)) {
						origTransByTender.add(orig);
					}
					break;
				}
			}
		}

		// The card choices are whatever the helper returns for these transactions, the sale, the
		// cards already picked and the tender id.
		return (_tenderHelper
				.getPGSTendersFromOriginalTransactions(_transaction, origTransByTender,
						_returnMgr.getAllOrigCreditCardSelectionList(),
						tenderId_)
				.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argEvent) {
		// Notice handlePromptResponse and handleDataAction are almost the same.
		// Sometimes prompt response is triggered via a button press and
		// sometimes it is triggered via a prompt key. So this is a little
		// redundant.
		if (argEvent.getActionKey() == XstDataActionKey.ACCEPT) {
			return (handlePromptResponse(argCmd, argEvent));

		} else if (argEvent.getActionKey() == XstDataActionKey.NO) {
			// Saying NO records the skip and ends the whole current chain, not just this op. Other
			// actions only complete this op.
			_returnMgr.setOriginalCreditCardSelectionSkipped(true);
			return (HELPER.completeCurrentChainResponse());
		}
		return (HELPER.completeResponse());
	}

	@Override
	protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
		try {
			// A display failure is logged but does not stop the list prompt from showing.
			IDtvCustDisplay display = HardwareMgr.getCurrentHardwareMgr().getCustDisplay();
			if (display != null) {
				display.subtotalMode(true);
			}
		} catch (Exception e) {
			logger_.error(
					"There was an error when attempting to display the refund due on the customer display device.", e);
		}
		return super.handleInitialState(argCmd, argEvent);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean showListIfOne(IXstCommand argCmd) {
		// Always show the list, even if there is only one option.
		return true;
	}

	@Override
	public void setParameter(String argName, IConfigObject argValue) {
		// The parameter name is matched ignoring case. An unknown tender id fails configuration
		// with a ConfigException, and all other parameters go to the superclass.
		if ("TenderId".equalsIgnoreCase(argName)) {
			tenderId_ = argValue.toString();
			_tender = _tenderHelper.getTender(tenderId_, argValue.getSourceDescription());
			if (_tender == null) {
				throw new ConfigException(
						"No tender for tender ID [" + tenderId_ + "] @@ " + argValue.getSourceDescription());
			}
		} else {
			super.setParameter(argName, argValue);
		}
	}
}
