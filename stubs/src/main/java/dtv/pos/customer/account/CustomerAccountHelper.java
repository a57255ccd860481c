// Host stand-in: CustomerAccountHelper, makes customer accounts.
package dtv.pos.customer.account;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import posshell.ModelProxy;

public class CustomerAccountHelper {
  public CustomerAccountHelper() {}
  /** A new account of the type, with the id given, for the party. */
  public ICustomerItemAccount createAccount(ICustomerAccountType customerAccountType, String arg, IParty party, Class<ICustomerItemAccount> arg2) {
    ICustomerItemAccount account = DataFactory.createObject(arg2);
    ModelProxy.props(account).put("CustAccountId", arg);
    ModelProxy.props(account).put("CustAccountCode", String.valueOf(customerAccountType));
    ModelProxy.props(account).put("Party", party);
    return account;
  }
  public ICustomerItemAccountModifier addAccountModifier(ISaleReturnLineItem saleReturnLineItem, Object arg, Object arg2) { return null; }
}
