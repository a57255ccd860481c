// Host stand-in: SecurityRequest, asks the user side for a sign-on (answered with a SecurityResponse event).
package dtv.pos.framework.security;

import dtv.pos.iframework.op.req.IOpRequest;

public class SecurityRequest implements IOpRequest {
  private Object privilege_;
  private int retryCount_;
  public SecurityRequest() {}
  public static SecurityRequest getAuthorizeRequest(String arg) { return getAuthenticateRequest(arg); }
  public static SecurityRequest getAuthenticateRequest(Object arg) {
    SecurityRequest r = new SecurityRequest();
    r.privilege_ = arg;
    return r;
  }
  public Object getPrivilege() { return privilege_; }
  /** The failed tries before this one. */
  public int getRetryCount() { return retryCount_; }
  public void setRetryCount(int arg) { retryCount_ = arg; }
  @Override
  public String toString() { return "SecurityRequest " + privilege_; }
}
