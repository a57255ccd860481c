// Host stand-in: CustomerRetrieveRequest, asks for the party of an id.
package dtv.xst.crm.impl.cust.lookup.req;

import dtv.xst.crm.cust.ICustomerRetrieveRequest;
import dtv.xst.dao.crm.PartyId;

public class CustomerRetrieveRequest implements ICustomerRetrieveRequest {
  private PartyId modelId_;

  public CustomerRetrieveRequest() {}
  public CustomerRetrieveRequest(PartyId partyId) { modelId_ = partyId; }
  public PartyId getModelId() { return modelId_; }
}
