// Host stand-in: CustomerItemAccountDetailType, declared as the project's code uses it.
package dtv.pos.customer.account.type;

public class CustomerItemAccountDetailType {
  public CustomerItemAccountDetailType() {}
}
