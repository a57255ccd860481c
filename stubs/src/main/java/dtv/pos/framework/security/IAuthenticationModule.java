// Host stand-in: IAuthenticationModule, declared as the project's code uses it.
package dtv.pos.framework.security;

import dtv.pos.iframework.security.ISecurityCmd;

public interface IAuthenticationModule {
  boolean authenticate(ISecurityCmd cmd);
  boolean isApplicable(ISecurityCmd cmd);
}
