// Host stand-in: ConfigurableCustomerAccountHelper, declared as the project's code uses it.
package dtv.pos.register.cca;

import dtv.i18n.IFormattable;
import dtv.pos.customer.account.ICustomerAccountType;

public class ConfigurableCustomerAccountHelper {
  public ConfigurableCustomerAccountHelper() {}
  public IFormattable getCustomerAccountText(ICustomerAccountType customerAccountType) { return null; }
}
