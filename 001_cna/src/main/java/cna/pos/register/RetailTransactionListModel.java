/*
 * Extends the base retail transaction list model with six customer fields and a footer balance
 * label. Every constructor funnels into the four-argument one, which adds the fields and
 * subscribes _customerHandler to customer-party changes, so the customer fields are pushed into
 * the model whenever a customer is set on or removed from the transaction. The public getters
 * instead read the customer of the current retail sale from the transaction scope on each call,
 * with fixed fallbacks when there is none. getFooterAmountLabel chooses among four localized
 * labels from the transaction's total, change due and tender lines.
 */
package cna.pos.register;

import dtv.event.Event;
import dtv.event.EventDescriptor;
import dtv.event.EventHandler;
import dtv.i18n.FormatterFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormatter;
import dtv.i18n.LocaleManager;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.ICustomerHelper;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.type.ModelKey;
import dtv.util.MutableString;
import dtv.util.NumberUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class RetailTransactionListModel extends
		dtv.pos.register.RetailTransactionListModel {
	
	/**
	 * The four labels are looked up once, when the class loads, and shared by all instances;
	 * getFooterAmountLabel returns one of them as text.
	 */
	private static final MutableString POSITIVE_BALANCE_TEXT = LocaleManager
			.getInstance().getRegisteredString("_transactionSummaryPositiveBalance");
	
	private static final MutableString REFUND_BALANCE_TEXT = LocaleManager
			.getInstance().getRegisteredString("_transactionSummaryRefundBalance");
	
	private static final MutableString CHANGE_BALANCE_TEXT = LocaleManager
			.getInstance().getRegisteredString("_transactionSummaryChangeBalance");
	private static final MutableString FORFEITURE_BALANCE_TEXT = LocaleManager
			.getInstance().getRegisteredString("_transactionSummaryForfeitrueBalance");
	/**
	 * Holds the tender id of the last unvoided change tender found by getFooterAmountLabel, or
	 * null.
	 */
	private static String changeTender_;
	
	/**
	 * These are the field keys registered in the constructor; _customerHandler sets the same
	 * fields through matching string literals, so a renamed key must be changed in both places.
	 */
	private static final String CUSTOMER_TYPE_FIELD_KEY = "CustomerType";
	private static final String CUSTOMER_FIRST_NAME_FIELD_KEY = "CustomerFirstName";
	private static final String CUSTOMER_NICK_NAME_FIELD_KEY = "CustomerLastName";
	private static final String CUSTOMER_PHONE_FIELD_KEY = "TelePhone";
	private static final String EMPLOYEE_QUOTA_FIELD_KEY = "Quota";
	private static final String INTEGRAL_FIELD_KEY = "Integral";
	/**
	 * getCustomerType returns these label keys as they are.
	 */
	private static final String CUSTOMER_LABLE = "_CustomerLable";
	private static final String EMPLOYEE_LABLE = "_EmployeeLable";
	@Inject
	private ICustomerHelper _customerHelper;
	
	public RetailTransactionListModel(ModelKey argType) {
		this(argType, TransactionScope.CURRENT_TRANSACTION, null);
	}
	
	protected RetailTransactionListModel(ModelKey argType, BasicEditModel argDelegate) {
		this(argType, TransactionScope.CURRENT_TRANSACTION, argDelegate);
	}
	
	protected RetailTransactionListModel(ModelKey argType, ValueKey<? extends IPosTransaction> argValueKey) {
		this(argType, argValueKey, null);
	}
	
	protected RetailTransactionListModel(ModelKey argType, ValueKey<? extends IPosTransaction> argValueKey,
			BasicEditModel argDelegate) {
		// The raw ValueKey cast drops the wildcard type when passing the key up. Field
		// initializers, including _customerHandler, run right after this call, so the handler is
		// already set when it is registered below.
		super(argType, (ValueKey) argValueKey, argDelegate);
		addField(CUSTOMER_FIRST_NAME_FIELD_KEY, String.class, 10);
		addField(CUSTOMER_TYPE_FIELD_KEY, String.class, 10);
		addField(CUSTOMER_NICK_NAME_FIELD_KEY, String.class, 10);
		addField(CUSTOMER_PHONE_FIELD_KEY, String.class, 10);
		addField(INTEGRAL_FIELD_KEY, String.class, 10);
		addField(EMPLOYEE_QUOTA_FIELD_KEY, String.class, 10);
		// Only events matching the SET_CUSTOMERPARTY constraint reach the handler, and its payload
		// is treated as the new customer party or null.
		_eventManager.registerEventHandler(_customerHandler,
				new EventDescriptor("PrivilegedEventDescriptor"),
				IRetailTransaction.SET_CUSTOMERPARTY.toConstraint());
		initializeFieldState();
	}
	private EventHandler _customerHandler = new EventHandler() {
		protected void handle(Event argEvent) {
			// A null payload means the customer was removed, so all eight values, including name
			// and avatar, are cleared and nothing else runs.
			if (argEvent.getPayload() == null) {
				setValue("customerName", null);
				setValue("avatarIcon", null);
				setValue("CustomerFirstName", null);
				setValue("CustomerType", null);
				setValue("CustomerLastName", null);
				setValue("TelePhone", null);
				setValue("Integral", null);
				setValue("Quota", null);
				return;
			}
			IParty customer = (IParty) argEvent.getPayload();
			IFormatter formatter = FormatterFactory.getInstance().getFormatter(FormatterType.BASIC_NAME);
			String name = formatter.format(customer, OutputContextType.VIEW);
			setValue("customerName", name);
			setValue("avatarIcon", _customerHelper.getAvatarIcon(customer));
			setValue("CustomerFirstName", customer.getFirstName());
			setValue("CustomerType", customer.getPartyTypeCode());
			setValue("CustomerLastName", customer.getLastName());
			setValue("TelePhone", customer.getTelephone3());
			// Only parties whose data source is "CRM Server", in any case, have quota and points
			// read from their properties; for others both values are set to the number 0 instead.
			if ((customer.getDataSource() != null)	&& (customer.getDataSource().equalsIgnoreCase("CRM Server"))) {
				setValue("Quota", customer.getStringProperty("+crmPartyProp.QUOTAAMT"));
				setValue("Integral", customer.getStringProperty("+crmPartyProp.integral"));
			} else {
				setValue("Quota", Integer.valueOf(0));
				setValue("Integral", Integer.valueOf(0));
			}
		}
	};
	
	public String getCustomerFirstName() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		String customerFirstName = "";
		if ((tran != null) && (tran.getCustomerParty() != null)) {
			customerFirstName = tran.getCustomerParty().getFirstName();
		}
		return customerFirstName;
	}
	
	public String getCustomerType() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		String customerCustomerType = "";
		if ((tran != null) && (tran.getCustomerParty() != null)) {
			customerCustomerType = tran.getCustomerParty().getPartyTypeCode();
			// "CUSTOMER" in any case maps to the customer label key, and every other party type
			// code maps to the employee label key. With no retail sale or no customer the result
			// is the empty string.
			if (customerCustomerType.equalsIgnoreCase("CUSTOMER")) {
				customerCustomerType = CUSTOMER_LABLE;
			} else {
				customerCustomerType = EMPLOYEE_LABLE;
			}
		}
		return customerCustomerType;
	}
	
	public String getCustomerLastName() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		String customerLastName = "";
		if ((tran != null) && (tran.getCustomerParty() != null)) {
			customerLastName = tran.getCustomerParty().getLastName();
		}
		return customerLastName;
	}
	
	public String getTelePhone() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		String TelePhone = "";
		if ((tran != null) && (tran.getCustomerParty() != null)) {
			TelePhone = tran.getCustomerParty().getTelephone3();
		}
		return TelePhone;
	}
	
	public String getQuota() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		if (tran != null) {
			IRetailTransaction ir = tran;
			IParty cust = ir.getCustomerParty();
			String Quota = "0.00";
			// Quota is read only for CRM Server customers; a customer from another source, a
			// missing property or no retail sale all give "0.00".
			if ((tran.getCustomerParty() != null) && (cust.getDataSource() != null)
					&& (cust.getDataSource().equalsIgnoreCase("CRM Server"))) {
				Quota = cust.getStringProperty("+crmPartyProp.QUOTAAMT");
			}
			if (Quota == null) {
				return "0.00";
			}
			return Quota;
		}
		return "0.00";
	}
	
	public String getIntegral() {
		IRetailTransaction tran = (IRetailTransaction) _transactionScope
				.getTransaction(TransactionType.RETAIL_SALE);
		String Integral = "0";
		// Unlike getQuota, points are read for any customer regardless of data source; a missing
		// property or no customer yields "0".
		if ((tran != null) && (tran.getCustomerParty() != null)) {
			Integral = tran.getCustomerParty().getStringProperty("+crmPartyProp.integral");
		}
		if (Integral == null) {
			return "0";
		}
		return Integral;
	}
	
	public String getFooterAmountLabel() {
		IPosTransaction transaction = _transactionScope.getTransaction();
		MutableString label = POSITIVE_BALANCE_TEXT;
		if (transaction != null) {
			BigDecimal total = transaction.getTotal();
			// A negative total, such as a return of -25.00, takes the refund label before change
			// due or amount due are checked.
			if (NumberUtils.isNegative(total)) {
				label = REFUND_BALANCE_TEXT;
			} else if (TransactionHelper.getChangeDue(transaction) != null) {
				List<ITenderLineItem> tenderLines = transaction
						.getLineItems(ITenderLineItem.class);
				changeTender_ = null;
				for (ITenderLineItem t : tenderLines) {
					if (!t.getVoid()) {
						if (TenderStatus.CHANGE.getName().equals(
								t.getTenderStatusCode())) {
							// This static field is shared by every instance and reset on each
							// call. With several unvoided change tenders, the last one wins.
							changeTender_ = t.getTenderId();
						}
					}
				}
				// changeTender_ is null when the loop above finds no unvoided CHANGE tender; that
				// case gets the change label.
				if ("FORFEITURE".equalsIgnoreCase(changeTender_)) {
					label = FORFEITURE_BALANCE_TEXT;
				} else {
					label = CHANGE_BALANCE_TEXT;
				}
			} else if (NumberUtils.isGreaterThanOrEqual(
					transaction.getAmountDue(), BigDecimal.ZERO)) {
				label = POSITIVE_BALANCE_TEXT;
			} else {
				label = CHANGE_BALANCE_TEXT;
			}
		}
		return label.toString();
	}
}
