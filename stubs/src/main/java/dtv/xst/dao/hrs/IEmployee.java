// Host stand-in: IEmployee, declared as the project's code uses it.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;
import java.util.Date;
import java.util.List;

public interface IEmployee extends IDataModel, dtv.pos.iframework.security.ISystemUser {
  String getGroupMembership();
  void setGroupMembership(String arg);
  void setEmployeeId(String arg);
  boolean getLockedOut();
  void setLockedOut(boolean arg);
  boolean isLockedOut();
  String getEmployeeId();
  String getLoginId();
  void setLoginId(String arg);
  String getEmployeeStatusCode();
  void setEmployeeStatusCode(String arg);
  void setLockedOutTimestamp(Date date);
  Date getLockedOutTimestamp();
  IParty getParty();
  default IParty getOperatorParty() { return getParty(); }
  void setParty(IParty arg);
  List<IEmployeePassword> getEmployeePasswords();
  void addEmployeePassword(IEmployeePassword arg);
}
