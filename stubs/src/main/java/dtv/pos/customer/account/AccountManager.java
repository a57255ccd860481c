// Host stand-in: AccountManager, declared as the project's code uses it.
package dtv.pos.customer.account;

import dtv.xst.dao.cat.ICustomerItemAccount;

public class AccountManager {
  public AccountManager() {}
  public void addAccount(ICustomerAccountType customerAccountType, ICustomerItemAccount customerItemAccount) {}
  public void setCurrentCustomerAccountModel(ICustomerAccountMaintModel customerAccountMaintModel, ICustomerAccountType customerAccountType) {}
  public ICustomerAccountMaintModel getCurrentCustAccountModel(ICustomerAccountType customerAccountType) { return null; }
  public void removeCustomerAccountModel(ICustomerAccountType customerAccountType, ICustomerAccountMaintModel customerAccountMaintModel) {}
}
