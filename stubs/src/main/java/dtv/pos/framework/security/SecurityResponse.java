// Host stand-in: SecurityResponse, declared as the project's code uses it.
package dtv.pos.framework.security;

public class SecurityResponse {
  public SecurityResponse() {}
}
