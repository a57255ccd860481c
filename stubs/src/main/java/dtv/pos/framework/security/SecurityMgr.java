// Host stand-in: SecurityMgr, declared as the project's code uses it.
package dtv.pos.framework.security;

import dtv.pos.iframework.security.ISecurityMgr;

public class SecurityMgr {
  public SecurityMgr() {}
  private Long operatorId_;
  public static SecurityMgr getCurrentUser() { return null; }
  public static ISecurityMgr getInstance() { return null; }
  public Long getOperatorId() { return operatorId_; }
}
