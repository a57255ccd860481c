// Host stand-in: ICustomerItemAccountDetail, one item of a customer item account.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerItemAccountDetail extends IDataModel {
}
