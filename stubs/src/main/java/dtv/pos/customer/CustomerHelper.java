// Host stand-in: CustomerHelper, customer searches and new parties.
package dtv.pos.customer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.CommonHelper;
import dtv.util.IKeyedValue;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.IParty;
import posshell.ModelProxy;

public class CustomerHelper implements ICustomerHelper {
  private static final IQueryKey<ICustomerQueryResult> CUSTOMER_LOOKUP =
      new QueryKey<>("CUSTOMER_LOOKUP", ICustomerQueryResult.class);

  public CustomerHelper() {}

  public IQueryResultList<ICustomerQueryResult> searchForCustomers(Collection<IKeyedValue<String, ?>> argFields) {
    return searchForCustomers(CUSTOMER_LOOKUP, CommonHelper.getInstance().makeParamMap(argFields, new HashMap<>()));
  }

  public IQueryResultList<ICustomerQueryResult> searchForCustomers(IQueryKey<ICustomerQueryResult> queryKey,
      Map<String, Object> map) {
    return DataFactory.getObjectByQueryNoThrow(queryKey, map);
  }

  @Override
  public Object getAvatarIcon(IParty argParty) {
    return null;
  }

  /** The parties held with that employee id. */
  @Override
  public IParty[] searchEmployeePartyByEmployeeId(String argEmployeeId) {
    return posshell.Store.all(IParty.class).stream().filter(p -> argEmployeeId != null
        && argEmployeeId.equals(p.getEmployeeId())).toArray(IParty[]::new);
  }

  /** The customer shown on the customer display (nothing to show in the stand-in). */
  public void updateCustInfoDisplayMessage(Object arg) {}

  /** A new customer party with the values entered (each field by its name, e.g. "customerId" to CustomerId). */
  public IParty createParty(Collection<IKeyedValue<String, ?>> argValues) {
    IParty party = DataFactory.createObject(IParty.class);
    party.setPartyTypeCode("CUSTOMER");
    for (IKeyedValue<String, ?> v : argValues) {
      ModelProxy.props(party).put(Character.toUpperCase(v.getKey().charAt(0)) + v.getKey().substring(1), v.getValue());
    }
    return party;
  }
}
