// Host stand-in: ISecurityCmd, declared as the project's code uses it.
package dtv.pos.iframework.security;

import dtv.hardware.biometric.BioDataMatch;
import dtv.hardware.events.EmployeeCardEvent;
import dtv.i18n.IFormattable;
import dtv.xst.dao.hrs.IEmployee;

public interface ISecurityCmd {
  EmployeeCardEvent getEmployeeCardEvent();
  boolean isFingerprintBioScanned();
  String getPassword();
  void setSystemUser(IEmployee employee);
  void setLoginFailureReasonCode(String arg);
  BioDataMatch getFingerprintBioDataMatch();
  void setPassword(String arg);
  void setPasswordRequired(boolean arg);
  void setFingerprintBioScanned(boolean arg);
  void setFingerprintBioDataMatch(BioDataMatch arg);
  void setFingerprintBioDataPopulation(Object arg);
  void setLoginFailureMessage(IFormattable formattable);
  void setEmployeeCardEvent(Object arg);
  String getUserId();
  int getChallengeQuestionRetryCount();
  int getRetryCount();
}
