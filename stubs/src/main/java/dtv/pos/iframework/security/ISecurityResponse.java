// Host stand-in: ISecurityResponse, declared as the project's code uses it.
package dtv.pos.iframework.security;

import dtv.i18n.IFormattable;

public interface ISecurityResponse {
  boolean successful();
  ISystemUser getSystemUser();
  IFormattable getFailureReason();
}
