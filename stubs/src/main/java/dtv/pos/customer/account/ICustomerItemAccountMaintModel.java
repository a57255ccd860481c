// Host stand-in: ICustomerItemAccountMaintModel, declared as the project's code uses it.
package dtv.pos.customer.account;

public interface ICustomerItemAccountMaintModel {
}
