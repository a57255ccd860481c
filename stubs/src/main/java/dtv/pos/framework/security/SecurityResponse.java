// Host stand-in: SecurityResponse, the answer to a security request: success, the user and the failure code and reason.
package dtv.pos.framework.security;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.security.ISecurityResponse;
import dtv.pos.iframework.security.ISystemUser;

public class SecurityResponse implements ISecurityResponse {
  private final boolean successful_;
  private final ISystemUser systemUser_;
  private final String failureCode_;
  private final IFormattable failureReason_;

  public SecurityResponse(boolean argSuccessful, ISystemUser argSystemUser, String argFailureCode, IFormattable argReason) {
    successful_ = argSuccessful;
    systemUser_ = argSystemUser;
    failureCode_ = argFailureCode;
    failureReason_ = argReason;
  }

  @Override
  public boolean successful() { return successful_; }

  @Override
  public ISystemUser getSystemUser() { return systemUser_; }

  public String getFailureCode() { return failureCode_; }

  /** The failure message, else the failure code as text. */
  @Override
  public IFormattable getFailureReason() {
    return failureReason_ != null || failureCode_ == null ? failureReason_ : FormattableFactory.getInstance().getLiteral(failureCode_);
  }

  @Override
  public String toString() {
    return successful_ ? "authenticated" : failureCode_ + (failureReason_ == null ? "" : " (" + failureReason_ + ")");
  }
}
