// Host stand-in: EmployeeConstants, declared as the project's code uses it.
package dtv.pos.employee;

import posshell.Settings;

public class EmployeeConstants {
  public EmployeeConstants() {}
  /** Settings "EmployeeConstants.getChallengeQuestionRetries" (3 when not set). */
  public static int getChallengeQuestionRetries() {
    return Integer.parseInt(Settings.get("EmployeeConstants.getChallengeQuestionRetries", "3").trim());
  }
}
