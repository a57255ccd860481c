// Host stand-in: CustomerRetrieveResponse, the party found (or none).
package dtv.xst.crm.impl.cust.lookup.resp;

import dtv.data2.access.IDataModel;
import dtv.xst.crm.cust.ICustomerRetrieveResponse;
import dtv.xst.dao.crm.IParty;

public class CustomerRetrieveResponse implements ICustomerRetrieveResponse {
  private IDataModel result_;

  public CustomerRetrieveResponse() {}
  public CustomerRetrieveResponse(IParty party) { result_ = (IDataModel) party; }
  public IDataModel getResult() { return result_; }
}
