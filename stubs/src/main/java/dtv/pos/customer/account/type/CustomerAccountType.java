// Host stand-in: CustomerAccountType, declared as the project's code uses it.
package dtv.pos.customer.account.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CustomerAccountType extends AbstractCodeEnum<CustomerAccountType> {
  public static final CustomerAccountType SPECIAL_ORDER = new CustomerAccountType("SPECIAL_ORDER");
  protected CustomerAccountType(String argName) {
    super(CustomerAccountType.class, argName);
  }
}
