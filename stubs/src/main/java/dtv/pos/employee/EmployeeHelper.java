// Host stand-in: EmployeeHelper, declared as the project's code uses it.
package dtv.pos.employee;

public class EmployeeHelper {
  public static final Object EDITED_EMPLOYEE_KEY = null;
  public EmployeeHelper() {}
  public static IEmployeeHelper getInstance() { return null; }
}
