/*
 * Backs the customer item account maintenance screen. It holds one customer item account, shows
 * the account's filtered detail lines in the inherited list, and derives footer values such as the
 * amount due, the balance label and the sequence from the current transaction. The constructor
 * registers one change handler on the account and, if there is one, on the current transaction, so
 * any change re-runs updateListItems, which filters the details and pushes them to the list on the
 * UI thread. It also gathers state for later steps: new account journals, award discount lines to
 * void, a payment schedule and shipping info.
 */
package cna.pos.customer.account;

import cna.pos.register.RetailTransactionListModel;

import dtv.data2.access.IDataModel;
import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.IEventSource;
import dtv.i18n.FormatterFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.i18n.IFormatter;
import dtv.i18n.LocaleManager;
import dtv.i18n.OutputContextType;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.customer.account.CustomerAccountLineItemFilter;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.customer.account.ICustomerItemAccountMaintModel;
import dtv.pos.customer.loyalty.LoyaltyHelper;
import dtv.pos.customer.loyalty.LoyaltyMgr;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.register.cca.ConfigurableCustomerAccountHelper;
import dtv.pos.register.layaway.common.LayawayHelper;
import dtv.pos.register.layaway.payment.schedule.SuggestedPayment;
import dtv.pos.sendsale.common.ShippingFormModel;
import dtv.ui.UIResourceManager;
import dtv.ui.UIServices;
import dtv.util.CompositeObject;
import dtv.util.Money;
import dtv.util.MutableString;
import dtv.util.NumberUtils;
import dtv.xst.dao.cat.IAwardAccount;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerAccountJournal;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.trl.IDiscountLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ILineItemFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable(preConstruction=true)
public class AccountMaintEditModel extends RetailTransactionListModel implements ICustomerItemAccountMaintModel {

    /**
     * Both icon ids are looked up once at class load and chosen between by getAwardBalanceIcon.
     */
    private static final String ICON_VALID =
            UIResourceManager.getInstance().getString("_imageListCheckMark");

    private static final String ICON_INVALID =
            UIResourceManager.getInstance().getString("_imageListRedX");

    /**
     * These three labels are picked by getFooterAmountLabel, which converts the chosen one to text
     * on each call.
     */
    private static final MutableString POSITIVE_BALANCE_TEXT =
            LocaleManager.getInstance().getRegisteredString("_transactionSummaryPositiveBalance");

    private static final MutableString REFUND_BALANCE_TEXT =
            LocaleManager.getInstance().getRegisteredString("_transactionSummaryRefundBalance");
    
    private static final MutableString CHANGE_BALANCE_TEXT =
            LocaleManager.getInstance().getRegisteredString("_transactionSummaryChangeBalance");

    /**
     * The selection and the item count persist across refreshes, so the selection only jumps to
     * the last row when the number of displayed items changes.
     */
    protected int[] currentSelection_;
	protected int currentItemCount_;
    private final ICustomerAccountType accountType_;    
    private final Collection<ICustomerAccountJournal> newAccountJournals_ = new ArrayList<ICustomerAccountJournal>();
    private final ILineItemFilter lineItemFilter_ = new CustomerAccountLineItemFilter();
    private List<SuggestedPayment> paymentSchedules_;
    private ShippingFormModel shippingInfo_;
    private final List<IDiscountLineItem> _awardDiscountToVoidList = new ArrayList<>();

    /**
     * The same handler instance is registered on both the account and the transaction, and
     * getAccountChangeHandler hands it out.
     */
    private final EventHandler accountChangeHandler_ = new EventHandler() {
        @Override
        protected void handle(Event argEvent) {
            updateListItems();
        }
    };

	private ICustomerItemAccount account_;
    
    @Inject private LoyaltyHelper _loyaltyHelper;
    @Inject private ConfigurableCustomerAccountHelper _ccaHelper;
    @Inject private LoyaltyMgr _loyaltyMgr;

	public AccountMaintEditModel(ModelKey argKey,
            ICustomerAccountType argType,
            ICustomerItemAccount argAccount) {

        super(argKey);
        account_ = argAccount;
        accountType_ = argType;
        
		// With a null account nothing is registered and the list is not filled at construction.
		if (argAccount != null) {
            // Registers the change handler on the account itself, so the list refreshes when the
            // account changes.
            _eventManager.registerEventHandler(accountChangeHandler_, (IEventSource) argAccount);
            
            // When a transaction exists this also registers the same handler on it.
            if (getCurrentTransaction() != null) {
                _eventManager.registerEventHandler(accountChangeHandler_, getCurrentTransaction());
			}
            
            // Fills the list at once rather than waiting for the first change event.
            updateListItems();
		}

	}

    @Override
    public void addAccountJournal(ICustomerAccountJournal argJournal) {
        newAccountJournals_.add(argJournal);
    }

   public void addAwardDiscountToVoid(IDiscountLineItem argDiscountLine) {
       _awardDiscountToVoidList.add(argDiscountLine);
   }

    @Override
    public void clearValues() {
        account_ = null;
        newAccountJournals_.clear();

        // The schedule list is emptied in place rather than set to null, so getPaymentSchedule
        // afterwards returns the empty list without calling the layaway helper.
        if (paymentSchedules_ != null) {
            paymentSchedules_.clear();
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public <M extends ICustomerAccount> M getAccount() {
        // The unchecked cast lets the caller pick the account type, and a mismatch only shows up
        // as a ClassCastException where the result is assigned.
        return (M) this.account_;
    }

    public EventHandler getAccountChangeHandler() {
        return this.accountChangeHandler_;
    }

    @Override
    public ICustomerAccountType getAccountType() {
        return accountType_;
    }

    /**
     * Gets the change due, or else the amount due, of the current transaction, rounded to the
     * configured currency.
     *
     * @return zero when there is no current transaction, otherwise the rounded amount or null
     */
    public BigDecimal getAmountDue() {
        IPosTransaction currentTransaction = getCurrentTransaction();
        if (currentTransaction == null) {
            return BigDecimal.ZERO;
        }
        Currency currency = ConfigurationMgr.getCurrency();
        Money balance = null;
        // A change due takes precedence over the amount due. For example, a change due of 2.004
        // becomes Money of 2.00 in the configured currency if rounding is to two places. If both
        // values are null the method returns null, not zero.
        BigDecimal changeDue = TransactionHelper.getChangeDue(currentTransaction);

        if (changeDue != null) {
            balance = new Money(CommonHelper.getInstance().roundCurrency(changeDue), currency);
        } else if (currentTransaction.getAmountDue() != null) {
            balance = new Money(CommonHelper.getInstance().roundCurrency(currentTransaction.getAmountDue()), currency);
        }

        return balance;
    }

    /**
     * Returns the valid or invalid icon depending on whether the primary award account of the
     * current loyalty card is valid.
     * 
     * @return the icon id, or null when there is no current card
     */
    public String getAwardBalanceIcon() {
        String iconId = null;
        ICustomerLoyaltyCard card = _loyaltyMgr.getCurrentCard();
        if (card != null) {
            IAwardAccount account = card.getPrimaryAwardAccount();
            // The icon reflects the validity of the card's primary award account only.
            iconId = _loyaltyHelper.isValid(account) ? ICON_VALID : ICON_INVALID;
        }
            
        return iconId;
    }

    public List<IDiscountLineItem> getAwardDiscountsToVoid() {
        return _awardDiscountToVoidList;
    }

    public BigDecimal getCurrentAccountDepositAmount() {
        return LayawayHelper.getInstance().getCurrentAccountDepositAmount();
    }

    public IPosTransaction getCurrentTransaction() {
        return _transactionScope.getTransaction();
    }

    @Override
    public String getCustomerAccountTypeTranslatedText(String argTransKey) {
        // The account type's own text is passed as the single argument of the translation key's
        // message.
        return FF.getSimpleFormattable(argTransKey, new IFormattable[] {_ccaHelper.getCustomerAccountText(getAccountType())}).
                toString(OutputContextType.VIEW);
    }

    public List<CompositeObject.TwoPiece<AccountMaintEditModel, ICustomerItemAccountDetail>> getCustomerItemAccountAndDetails() {
        List<CompositeObject.TwoPiece<AccountMaintEditModel, ICustomerItemAccountDetail>> list =
                new LinkedList<CompositeObject.TwoPiece<AccountMaintEditModel, ICustomerItemAccountDetail>>();

        // This requires an account to be set, because the details are read from it without a null
        // check.
        ICustomerItemAccount account = (ICustomerItemAccount) getAccount();
        for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails()) {
            list.add(CompositeObject.make(this, detail));
        }
        return list;
    }

    @Override
    public String getCustomerName() {
        if (getAccount() == null) {
            return null;
        }
        IFormatter formatter = FormatterFactory.getInstance().getFormatter(FormatterType.BASIC_NAME);
        return formatter.format(getAccount().getParty(), OutputContextType.VIEW);
    }

    @Override
    public String getFooterAmountLabel() {
        if(getCurrentTransaction() == null) {
            return POSITIVE_BALANCE_TEXT.toString();
        }

        MutableString label = POSITIVE_BALANCE_TEXT;
        // Example: a total of -5 gives the refund label, and a total of 10 with an amount due of
        // -2 gives the change label. An amount due of exactly 0 keeps the positive-balance label.
        BigDecimal total = getCurrentTransaction().getTotal();

        if (NumberUtils.isNegative(total)) {
            label = REFUND_BALANCE_TEXT;
        } else {
            BigDecimal amountDue = getCurrentTransaction().getAmountDue();
            if (NumberUtils.isGreaterThanOrEqual(amountDue, BigDecimal.ZERO)) {
                label = POSITIVE_BALANCE_TEXT;
            } else {
                label = CHANGE_BALANCE_TEXT;
            }

        }
        return label.toString();
    }

    @Override
    public ILineItemFilter getLineItemFilter() {
        return lineItemFilter_;
    }

    @Override
    public Collection<? extends ICustomerAccountJournal> getNewAccountJournals() {
        return newAccountJournals_;
    }

    @Override
    public List<SuggestedPayment> getPaymentSchedule() {
        // The helper's result is not used and the field is read again after the call, so the
        // returned list depends on what is stored through setPaymentSchedule.
        if (paymentSchedules_ == null) {
            LayawayHelper.getInstance().createLayawayPaymentSchedule();
        }

        return paymentSchedules_;
    }

    public ShippingFormModel getShippingInfo() {
        return shippingInfo_;
    }

    @Override
    public String getTransactionSequence() {
        // A sequence of 0 is treated as unassigned and shown as an empty string.
        if (getCurrentTransaction() == null || getCurrentTransaction().getTransactionSequence() == 0) {
            return "";
        }
        return Long.toString(getCurrentTransaction().getTransactionSequence());
    }

    public void setPaymentSchedule(List<SuggestedPayment> argSchedule) {
        paymentSchedules_ = argSchedule;
    }

    public void setShippingInfo(ShippingFormModel value) {
        shippingInfo_ = value;
        
    }

	public void updateListItems() {
		updateAccountDetails(false, false);
	}
    
	/**
	 * The filtering runs on the calling thread, while only the list and selection updates are
	 * handed to UIServices.invoke, with tryImmediately and wait passed through.
	 */
	protected void updateAccountDetails(boolean tryImmediately, boolean wait) {
		final ICustomerItemAccount account = (ICustomerItemAccount) getAccount();
        if (account == null) {
			UIServices.invoke(new Runnable() {
				public void run() {
					clear();
				}
			});
		} else {
			// getLineItemFilter supplies a CustomerAccountLineItemFilter, which decides which
			// details are displayed.
			List<? extends IDataModel> list = account.getCustItemAccountDetails();
			final List<? extends IDataModel> displayItems = getLineItemFilter().filter(list);

			UIServices.invoke(new Runnable() {
				public void run() {
					getModel().setElements(displayItems);
                    int itemCount = displayItems.size();
                    // Example: going from 3 to 4 items sets the selection to row 3, the new last
                    // row. If the count is unchanged, the previous selection is reapplied. With
                    // zero items the list is emptied and the selection is left as it was.
                    if (itemCount > 0) {
						if (itemCount != currentItemCount_) {
							currentSelection_ = new int[] { itemCount - 1 };
                            currentItemCount_ = itemCount;
						}
                        getSelectionModel().setSelections(currentSelection_);
                    }
				}
			}, tryImmediately, wait);
		}
	}
    
}
