// Host stand-in: IEmployeePassword, declared as the project's code uses it.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import java.util.Date;

public interface IEmployeePassword extends IDataModel {
  String getPassword();
  void setPassword(String arg);
  boolean getTemporary();
  void setTemporary(boolean arg);
  Date getEffectiveDate();
  void setEffectiveDate(Date arg);
}
