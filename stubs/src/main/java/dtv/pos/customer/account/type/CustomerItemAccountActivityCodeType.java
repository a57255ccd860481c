// Host stand-in: CustomerItemAccountActivityCodeType, declared as the project's code uses it.
package dtv.pos.customer.account.type;

public class CustomerItemAccountActivityCodeType {
  public CustomerItemAccountActivityCodeType() {}
}
