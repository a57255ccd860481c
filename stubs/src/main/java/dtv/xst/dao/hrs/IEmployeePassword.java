// Host stand-in: IEmployeePassword, declared as the project's code uses it.
package dtv.xst.dao.hrs;

import java.util.Date;

public interface IEmployeePassword {
  Object getPassword();
  boolean getTemporary();
  Date getEffectiveDate();
}
