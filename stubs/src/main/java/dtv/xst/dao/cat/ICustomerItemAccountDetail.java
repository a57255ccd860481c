// Host stand-in: ICustomerItemAccountDetail, declared as the project's code uses it.
package dtv.xst.dao.cat;

public interface ICustomerItemAccountDetail {
}
