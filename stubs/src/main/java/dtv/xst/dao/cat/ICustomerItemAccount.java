// Host stand-in: ICustomerItemAccount, declared as the project's code uses it.
package dtv.xst.dao.cat;

public interface ICustomerItemAccount {
  <T> T getCustItemAccountDetails();
}
