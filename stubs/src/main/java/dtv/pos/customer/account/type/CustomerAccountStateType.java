// Host stand-in: CustomerAccountStateType, declared as the project's code uses it.
package dtv.pos.customer.account.type;

public class CustomerAccountStateType {
  public CustomerAccountStateType() {}
}
