// Host stand-in: SecurityMgr, runs the authentication modules of the settings and answers privileges by group.
package dtv.pos.framework.security;

import java.util.Arrays;
import java.util.List;

import dtv.pos.iframework.security.ISecurityMgr;
import dtv.pos.iframework.security.ISecurityResponse;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import posshell.Reflect;
import posshell.Settings;

/**
 * Host stand-in: a sign-on goes to the modules named in "security.authenticationModules", the first applicable one
 * deciding; a privilege is granted to the groups listed in "privilege.&lt;name&gt;" (an employee's group membership is
 * a comma list of groups).
 */
public class SecurityMgr implements ISecurityMgr {
  private static final SecurityMgr INSTANCE = new SecurityMgr();
  public SecurityMgr() {}
  private Long operatorId_;
  private ISecurityResponse authenticatedUser_;
  /** The signed-on user: the operator is the signed-on employee's party, else settings "security.operatorId". */
  public static SecurityMgr getCurrentUser() {
    ISecurityResponse r = INSTANCE.authenticatedUser_;
    Object party = r == null || r.getSystemUser() == null || r.getSystemUser().getOperatorParty() == null ? null
        : r.getSystemUser().getOperatorParty().getPartyId();
    String id = party != null ? party.toString() : Settings.get("security.operatorId", "").trim();
    if (id.isEmpty()) {
      return null;
    }
    SecurityMgr user = new SecurityMgr();
    user.operatorId_ = Long.valueOf(id);
    return user;
  }
  public static SecurityMgr getInstance() { return INSTANCE; }
  public Long getOperatorId() { return operatorId_; }

  public SecurityResponse authenticate(SecurityCmd argCmd) {
    SecurityResponse r = check(argCmd);
    if (r.successful()) {
      authenticatedUser_ = r;
    }
    return r;
  }

  /**
   * A sign-on that asks for a privilege (an override): it fails with NO_PRIVILEGE when the user's groups do not hold
   * it, and it leaves the signed-on user as it is.
   */
  public SecurityResponse authorize(SecurityCmd argCmd, String argPrivilege) {
    SecurityResponse r = check(argCmd);
    if (r.successful() && !getAccessLevel(argPrivilege, argCmd.getSystemUser().getGroupMembership()).isGranted()) {
      return new SecurityResponse(false, argCmd.getSystemUser(), "NO_PRIVILEGE", null);
    }
    return r;
  }

  private SecurityResponse check(SecurityCmd argCmd) {
    for (String c : Settings.get("security.authenticationModules", "").split("\\s*,\\s*")) {
      IAuthenticationModule m = c.isEmpty() ? null : (IAuthenticationModule) Reflect.newInstance(c);
      if (m != null && m.isApplicable(argCmd)) {
        boolean ok = m.authenticate(argCmd);
        return new SecurityResponse(ok, argCmd.getSystemUser(), argCmd.getLoginFailureReasonCode(),
            argCmd.getLoginFailureMessage());
      }
    }
    return new SecurityResponse(false, null, "NO_AUTHENTICATION_MODULE", null);
  }

  @Override
  public IAccessLevel getAccessLevel(String argPrivilege, Object argGroupMembership) {
    List<String> groups = Arrays.asList(Settings.get("privilege." + argPrivilege, "").split("\\s*,\\s*"));
    for (String g : String.valueOf(argGroupMembership).split("\\s*,\\s*")) {
      if (!g.isEmpty() && groups.contains(g)) {
        return AccessLevel.GRANTED;
      }
    }
    return AccessLevel.DENIED;
  }

  @Override
  public ISecurityResponse getAuthenticatedUser() { return authenticatedUser_; }

  @Override
  public boolean isAuthenticatedUser(Object argUser) {
    return argUser != null && authenticatedUser_ != null && argUser == authenticatedUser_.getSystemUser();
  }
}
