// Host stand-in: AccountManager, the customer accounts of the sale and the current account model of each type.
package dtv.pos.customer.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.xst.dao.cat.ICustomerItemAccount;

public class AccountManager {
  private static final AccountManager INSTANCE = new AccountManager();
  private final Map<ICustomerAccountType, List<ICustomerItemAccount>> accounts_ = new HashMap<>();
  private final Map<ICustomerAccountType, ICustomerAccountMaintModel> models_ = new HashMap<>();

  public AccountManager() {}
  public static AccountManager getInstance() { return INSTANCE; }
  public void addAccount(ICustomerAccountType customerAccountType, ICustomerItemAccount customerItemAccount) {
    accounts_.computeIfAbsent(customerAccountType, k -> new ArrayList<>()).add(customerItemAccount);
  }
  public void setCurrentCustomerAccountModel(ICustomerAccountMaintModel customerAccountMaintModel, ICustomerAccountType customerAccountType) {
    models_.put(customerAccountType, customerAccountMaintModel);
  }
  public ICustomerAccountMaintModel getCurrentCustAccountModel(ICustomerAccountType customerAccountType) { return models_.get(customerAccountType); }
  public void removeCustomerAccountModel(ICustomerAccountType customerAccountType, ICustomerAccountMaintModel customerAccountMaintModel) {
    models_.remove(customerAccountType, customerAccountMaintModel);
  }
}
