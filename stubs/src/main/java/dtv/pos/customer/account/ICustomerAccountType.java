// Host stand-in: ICustomerAccountType, declared as the project's code uses it.
package dtv.pos.customer.account;

import dtv.pos.iframework.type.ModelKey;

public interface ICustomerAccountType {
  ModelKey getModelKey();
}
