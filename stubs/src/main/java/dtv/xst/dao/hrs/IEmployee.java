// Host stand-in: IEmployee, declared as the project's code uses it.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import java.util.Date;

public interface IEmployee extends IDataModel {
  Object getGroupMembership();
  void setGroupMembership(String arg);
  void setEmployeeId(String arg);
  boolean getLockedOut();
  void setLockedOut(boolean arg);
  boolean isLockedOut();
  String getEmployeeId();
  void setLockedOutTimestamp(Date date);
  <T> T getParty();
}
