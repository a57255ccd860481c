// Host stand-in: ICustomerHelper, declared as the project's code uses it.
package dtv.pos.customer;

import dtv.xst.dao.crm.IParty;

public interface ICustomerHelper {
  Object getAvatarIcon(IParty party);
  IParty[] searchEmployeePartyByEmployeeId(String arg);
}
