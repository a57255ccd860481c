// Host stand-in: ICustomerQueryResult, one row of a customer search.
package dtv.xst.crm.cust;

import dtv.data2.access.IObjectId;

public interface ICustomerQueryResult {
  Object getId();

  IObjectId getObjectId();
}
