// Host stand-in: CustomerAccountHelper, declared as the project's code uses it.
package dtv.pos.customer.account;

import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class CustomerAccountHelper {
  public CustomerAccountHelper() {}
  public ICustomerItemAccount createAccount(ICustomerAccountType customerAccountType, String arg, IParty party, Class<ICustomerItemAccount> arg2) { return null; }
  public ICustomerItemAccountModifier addAccountModifier(ISaleReturnLineItem saleReturnLineItem, Object arg, Object arg2) { return null; }
}
