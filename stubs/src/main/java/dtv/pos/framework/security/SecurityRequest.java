// Host stand-in: SecurityRequest, declared as the project's code uses it.
package dtv.pos.framework.security;

import dtv.pos.iframework.op.req.IOpRequest;

public class SecurityRequest implements IOpRequest {
  public SecurityRequest() {}
  public static SecurityRequest getAuthorizeRequest(String arg) { return null; }
  public static SecurityRequest getAuthenticateRequest(Object arg) { return null; }
}
