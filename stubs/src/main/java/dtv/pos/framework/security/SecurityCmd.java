// Host stand-in: the security command of one sign-on try (user id, password, tries before it) and what came of it.
package dtv.pos.framework.security;

import dtv.hardware.biometric.BioDataMatch;
import dtv.hardware.events.EmployeeCardEvent;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.security.ISecurityCmd;
import dtv.xst.dao.hrs.IEmployee;

public class SecurityCmd implements ISecurityCmd {
  private final String userId_;
  private final int retryCount_;
  private String password_;
  private IEmployee systemUser_;
  private String failureCode_;
  private IFormattable failureMessage_;

  public SecurityCmd(String argUserId, String argPassword, int argRetryCount) {
    userId_ = argUserId;
    password_ = argPassword;
    retryCount_ = argRetryCount;
  }

  @Override
  public String getUserId() { return userId_; }
  @Override
  public String getPassword() { return password_; }
  @Override
  public void setPassword(String arg) { password_ = arg; }
  @Override
  public int getRetryCount() { return retryCount_; }
  @Override
  public int getChallengeQuestionRetryCount() { return 0; }
  public IEmployee getSystemUser() { return systemUser_; }
  @Override
  public void setSystemUser(IEmployee arg) { systemUser_ = arg; }
  public String getLoginFailureReasonCode() { return failureCode_; }
  @Override
  public void setLoginFailureReasonCode(String arg) { failureCode_ = arg; }
  public IFormattable getLoginFailureMessage() { return failureMessage_; }
  @Override
  public void setLoginFailureMessage(IFormattable arg) { failureMessage_ = arg; }

  /** No card and no fingerprint in a user id and password sign-on. */
  @Override
  public EmployeeCardEvent getEmployeeCardEvent() { return null; }
  @Override
  public void setEmployeeCardEvent(Object arg) {}
  @Override
  public boolean isFingerprintBioScanned() { return false; }
  @Override
  public void setFingerprintBioScanned(boolean arg) {}
  @Override
  public BioDataMatch getFingerprintBioDataMatch() { return null; }
  @Override
  public void setFingerprintBioDataMatch(BioDataMatch arg) {}
  @Override
  public void setFingerprintBioDataPopulation(Object arg) {}
  @Override
  public void setPasswordRequired(boolean arg) {}
}
