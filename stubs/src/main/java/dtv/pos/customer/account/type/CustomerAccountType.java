// Host stand-in: CustomerAccountType, the kinds of customer accounts; each has the list model key of its name.
package dtv.pos.customer.account.type;

import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.type.ModelKey;

public class CustomerAccountType extends AbstractCodeEnum<CustomerAccountType> implements ICustomerAccountType {
  public static final CustomerAccountType LAYAWAY = new CustomerAccountType("LAYAWAY");
  public static final CustomerAccountType SPECIAL_ORDER = new CustomerAccountType("SPECIAL_ORDER");
  protected CustomerAccountType(String argName) {
    super(CustomerAccountType.class, argName);
  }

  public static CustomerAccountType forName(String argName) {
    return forName(CustomerAccountType.class, argName);
  }

  @Override
  public ModelKey getModelKey() {
    return ModelKey.valueOf(getName());
  }
}
