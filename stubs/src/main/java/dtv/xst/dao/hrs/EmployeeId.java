// Host stand-in: EmployeeId, declared as the project's code uses it.
package dtv.xst.dao.hrs;

public class EmployeeId {
  public EmployeeId() {}
  private String employeeId_;
  public void setEmployeeId(String arg) { employeeId_ = arg; }
}
