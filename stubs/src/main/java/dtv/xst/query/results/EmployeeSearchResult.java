// Host stand-in: EmployeeSearchResult, one employee found by an employee search.
package dtv.xst.query.results;

public class EmployeeSearchResult {
  public EmployeeSearchResult() {}
  private String employeeId_;
  public String getEmployeeId() { return employeeId_; }
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  @Override public String toString() { return "employee " + employeeId_; }
}
