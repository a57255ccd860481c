// Host stand-in: EmployeeSearchResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class EmployeeSearchResult {
  public EmployeeSearchResult() {}
  private Object employeeId_;
  public Object getEmployeeId() { return employeeId_; }
}
