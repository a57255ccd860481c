// Host stand-in: EmployeeConstants, declared as the project's code uses it.
package dtv.pos.employee;

public class EmployeeConstants {
  public EmployeeConstants() {}
  public static Object getChallengeQuestionRetries() { return null; }
}
