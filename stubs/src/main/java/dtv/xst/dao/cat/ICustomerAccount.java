// Host stand-in: ICustomerAccount, an account of a customer.
package dtv.xst.dao.cat;

import dtv.xst.dao.crm.IParty;

public interface ICustomerAccount {
  IParty getParty();
}
