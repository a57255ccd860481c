// Host stand-in: SecurityMgr; the signed-on operator is settings "security.operatorId" (none when unset).
package dtv.pos.framework.security;

import dtv.pos.iframework.security.ISecurityMgr;

public class SecurityMgr {
  public SecurityMgr() {}
  private Long operatorId_;
  public static SecurityMgr getCurrentUser() {
    String id = posshell.Settings.get("security.operatorId");
    if (id == null || id.trim().isEmpty()) {
      return null;
    }
    SecurityMgr user = new SecurityMgr();
    user.operatorId_ = Long.valueOf(id.trim());
    return user;
  }
  public static ISecurityMgr getInstance() { return null; }
  public Long getOperatorId() { return operatorId_; }
}
