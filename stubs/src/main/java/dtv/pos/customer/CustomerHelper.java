// Host stand-in: CustomerHelper, declared as the project's code uses it.
package dtv.pos.customer;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.util.IKeyedValue;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.IParty;
import java.util.Collection;
import java.util.Map;

public class CustomerHelper implements ICustomerHelper {
  public CustomerHelper() {}
  public IQueryResultList<ICustomerQueryResult> searchForCustomers(Collection<IKeyedValue<String, ?>> argFields) { return null; }
  public IQueryResultList<ICustomerQueryResult> searchForCustomers(IQueryKey<ICustomerQueryResult> queryKey, Map<String, Object> map) { return null; }
  public void updateCustInfoDisplayMessage(Object arg) {}
  public IParty createParty(Object arg) { return null; }
  /** No picture of the customer in the stand-in. */
  public Object getAvatarIcon(IParty party) { return null; }
  public IParty[] searchEmployeePartyByEmployeeId(String arg) { return new IParty[0]; }
}
