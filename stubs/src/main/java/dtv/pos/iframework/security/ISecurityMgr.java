// Host stand-in: ISecurityMgr, declared as the project's code uses it.
package dtv.pos.iframework.security;

import dtv.pos.iframework.visibilityrules.IAccessLevel;

public interface ISecurityMgr {
  IAccessLevel getAccessLevel(String arg, Object arg2);
  ISecurityResponse getAuthenticatedUser();
  boolean isAuthenticatedUser(Object arg);
}
