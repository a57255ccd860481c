// Host stand-in: EmployeeCardEvent, declared as the project's code uses it.
package dtv.hardware.events;

public class EmployeeCardEvent {
  public EmployeeCardEvent() {}
  private String accountNumber_;
  public String getAccountNumber() { return accountNumber_; }
}
