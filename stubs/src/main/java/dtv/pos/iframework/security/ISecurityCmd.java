// Host stand-in: ISecurityCmd, declared as the project's code uses it.
package dtv.pos.iframework.security;

import dtv.hardware.events.EmployeeCardEvent;
import dtv.i18n.IFormattable;
import dtv.xst.dao.hrs.IEmployee;

public interface ISecurityCmd {
  EmployeeCardEvent getEmployeeCardEvent();
  boolean isFingerprintBioScanned();
  String getPassword();
  void setSystemUser(IEmployee employee);
  void setLoginFailureReasonCode(String arg);
  Object getFingerprintBioDataMatch();
  void setPassword(String arg);
  void setPasswordRequired(boolean arg);
  void setFingerprintBioScanned(boolean arg);
  void setFingerprintBioDataMatch(Object arg);
  void setFingerprintBioDataPopulation(Object arg);
  void setLoginFailureMessage(IFormattable formattable);
  void setEmployeeCardEvent(Object arg);
  String getUserId();
  Object getChallengeQuestionRetryCount();
  int getRetryCount();
}
