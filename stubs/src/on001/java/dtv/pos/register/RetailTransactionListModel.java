// Host stand-in: the list model of the transaction on the sale screen (the transaction under a scope key).
package dtv.pos.register;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import dtv.event.EventManager;
import dtv.pos.customer.account.ICustomerAccountMaintModel;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.BasicListEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.register.layaway.payment.schedule.SuggestedPayment;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerAccountJournal;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ILineItemFilter;
import posshell.Injector;

public class RetailTransactionListModel extends BasicListEditModel implements ICustomerAccountMaintModel {
  @Inject
  protected EventManager _eventManager;
  @Inject
  protected TransactionScope _transactionScope;

  private final ValueKey<IPosTransaction> transactionKey_;
  private final List<ICustomerAccountJournal> newJournals_ = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public RetailTransactionListModel(ModelKey argType, ValueKey<?> argTransactionKey, BasicEditModel argDelegate) {
    super(argType);
    transactionKey_ = (ValueKey<IPosTransaction>) argTransactionKey;
    Injector.inject(this);
  }

  public IPosTransaction getTransaction() {
    return _transactionScope.getValue(transactionKey_);
  }

  protected ILineItemFilter getLineItemFilter() {
    return new DefaultLineItemFilter();
  }

  public void addAccountJournal(ICustomerAccountJournal argJournal) {
    newJournals_.add(argJournal);
  }

  public Collection<? extends ICustomerAccountJournal> getNewAccountJournals() {
    return newJournals_;
  }

  public void clearValues() {
    newJournals_.clear();
  }

  public <M extends ICustomerAccount> M getAccount() {
    return null;
  }

  public ICustomerAccountType getAccountType() {
    return null;
  }

  public String getCustomerAccountTypeTranslatedText(String argTransKey) {
    return argTransKey;
  }

  public String getCustomerName() {
    return null;
  }

  public List<SuggestedPayment> getPaymentSchedule() {
    return new ArrayList<>();
  }

  public String getTransactionSequence() {
    IPosTransaction t = getTransaction();
    return t == null ? null : String.valueOf(t.getTransactionSequence());
  }
}
