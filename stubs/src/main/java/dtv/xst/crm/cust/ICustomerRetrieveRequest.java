// Host stand-in: ICustomerRetrieveRequest, declared as the project's code uses it.
package dtv.xst.crm.cust;

import dtv.xst.dao.crm.PartyId;

public interface ICustomerRetrieveRequest {
  PartyId getModelId();
}
