// Host stand-in: AccountMaintEditModel, declared as the project's code uses it.
package dtv.pos.customer.account;

import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.pos.iframework.type.ModelKey;

public class AccountMaintEditModel {
  public AccountMaintEditModel() {}
  public AccountMaintEditModel(ModelKey modelKey, CustomerAccountType customerAccountType, Object arg) {}
}
