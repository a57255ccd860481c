// Host stand-in: ISaleItemCmd, declared as the project's code uses it.
package dtv.pos.register;

import dtv.pos.customer.CustomerSearchModel;

public interface ISaleItemCmd {
  CustomerSearchModel getEditModel();
}
