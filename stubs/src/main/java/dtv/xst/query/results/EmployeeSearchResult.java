// Host stand-in: EmployeeSearchResult, a row of an employee search.
package dtv.xst.query.results;

public class EmployeeSearchResult {
  public EmployeeSearchResult() {}
  private String employeeId_;
  private String lastName_;
  private String firstName_;
  public String getEmployeeId() { return employeeId_; }
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  public String getLastName() { return lastName_; }
  public void setLastName(String arg) { lastName_ = arg; }
  public String getFirstName() { return firstName_; }
  public void setFirstName(String arg) { firstName_ = arg; }
  @Override public String toString() { return "employee " + employeeId_; }
}
