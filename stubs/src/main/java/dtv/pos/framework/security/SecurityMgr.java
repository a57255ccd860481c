// Host stand-in: SecurityMgr, privileges by employee group.
package dtv.pos.framework.security;

import java.util.Arrays;
import java.util.List;

import dtv.pos.iframework.security.ISecurityMgr;
import dtv.pos.iframework.security.ISecurityResponse;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import posshell.Settings;

/**
 * A privilege is granted to the groups listed in the setting "privilege.<name>" (group ids, comma-separated); an
 * employee's group membership is a comma-separated list of group ids.
 */
public class SecurityMgr implements ISecurityMgr {
  private static final SecurityMgr INSTANCE = new SecurityMgr();
  public SecurityMgr() {}
  private Long operatorId_;
  public static SecurityMgr getCurrentUser() { return null; }
  public static ISecurityMgr getInstance() { return INSTANCE; }
  public Long getOperatorId() { return operatorId_; }

  @Override
  public IAccessLevel getAccessLevel(String argPrivilege, Object argGroupMembership) {
    List<String> granted = Arrays.asList(Settings.get("privilege." + argPrivilege, "").split("\\s*,\\s*"));
    for (String g : String.valueOf(argGroupMembership).split("\\s*,\\s*")) {
      if (!g.isEmpty() && granted.contains(g)) {
        return AccessLevel.GRANTED;
      }
    }
    return AccessLevel.DENIED;
  }

  @Override
  public ISecurityResponse getAuthenticatedUser() { return null; }

  @Override
  public boolean isAuthenticatedUser(Object arg) { return false; }
}
