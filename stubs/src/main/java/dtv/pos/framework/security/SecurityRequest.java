// Host stand-in: SecurityRequest, asks for an employee holding a privilege.
package dtv.pos.framework.security;

import dtv.pos.iframework.op.req.IOpRequest;

/** Host stand-in: the privilege asked for; answering it is the request handlers' part (see posshell.RequestHandlers). */
public class SecurityRequest implements IOpRequest {
  private final Object privilege_;
  private final boolean authenticate_;

  protected SecurityRequest(Object argPrivilege, boolean argAuthenticate) {
    privilege_ = argPrivilege;
    authenticate_ = argAuthenticate;
  }

  public static SecurityRequest getAuthorizeRequest(String arg) { return new SecurityRequest(arg, false); }
  public static SecurityRequest getAuthenticateRequest(Object arg) { return new SecurityRequest(arg, true); }

  public Object getPrivilege() { return privilege_; }
  public boolean isAuthenticate() { return authenticate_; }

  @Override
  public String toString() {
    return (authenticate_ ? "AUTHENTICATE " : "AUTHORIZE ") + privilege_;
  }
}
