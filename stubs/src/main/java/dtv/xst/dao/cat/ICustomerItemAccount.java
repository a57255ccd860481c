// Host stand-in: ICustomerItemAccount, a customer account that holds items (e.g. a layaway).
package dtv.xst.dao.cat;

import java.util.List;

public interface ICustomerItemAccount extends ICustomerAccount {
  List<ICustomerItemAccountDetail> getCustItemAccountDetails();

  void addCustItemAccountDetail(ICustomerItemAccountDetail argDetail);
}
