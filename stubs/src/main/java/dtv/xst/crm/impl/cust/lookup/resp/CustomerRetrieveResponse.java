// Host stand-in: CustomerRetrieveResponse, declared as the project's code uses it.
package dtv.xst.crm.impl.cust.lookup.resp;

import dtv.data2.access.IDataModel;
import dtv.xst.crm.cust.ICustomerRetrieveResponse;
import dtv.xst.dao.crm.IParty;

public class CustomerRetrieveResponse implements ICustomerRetrieveResponse {
  public CustomerRetrieveResponse() {}
  public CustomerRetrieveResponse(IParty party) {}
  private IDataModel result_;
  public IDataModel getResult() { return result_; }
}
