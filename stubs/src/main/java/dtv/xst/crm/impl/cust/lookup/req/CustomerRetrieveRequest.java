// Host stand-in: CustomerRetrieveRequest, declared as the project's code uses it.
package dtv.xst.crm.impl.cust.lookup.req;

import dtv.xst.crm.cust.ICustomerRetrieveRequest;
import dtv.xst.dao.crm.PartyId;

public class CustomerRetrieveRequest implements ICustomerRetrieveRequest {
  public CustomerRetrieveRequest() {}
  public CustomerRetrieveRequest(PartyId partyId) {}
  private PartyId modelId_;
  public PartyId getModelId() { return modelId_; }
}
