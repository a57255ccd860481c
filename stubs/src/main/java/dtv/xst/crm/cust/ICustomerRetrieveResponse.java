// Host stand-in: ICustomerRetrieveResponse, declared as the project's code uses it.
package dtv.xst.crm.cust;

import dtv.data2.access.IDataModel;

public interface ICustomerRetrieveResponse {
  IDataModel getResult();
}
