// Host stand-in: ICustomerAccountMaintModel, declared as the project's code uses it.
package dtv.pos.customer.account;

public interface ICustomerAccountMaintModel {
}
