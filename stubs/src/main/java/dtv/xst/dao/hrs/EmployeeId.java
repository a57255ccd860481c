// Host stand-in: EmployeeId, declared as the project's code uses it.
package dtv.xst.dao.hrs;

import dtv.data2.access.AbstractObjectId;

public class EmployeeId extends AbstractObjectId {
  public EmployeeId() {}
  private String employeeId_;
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  public String getEmployeeId() { return employeeId_; }
}
