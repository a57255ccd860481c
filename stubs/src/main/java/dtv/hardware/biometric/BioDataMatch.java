// Host stand-in: the employee a scanned fingerprint matched, as the project's code reads it.
package dtv.hardware.biometric;

public class BioDataMatch {
  private String employeeId_;
  public String getEmployeeId() { return employeeId_; }
}
