// Host stand-in: DtvSecurityManager, declared as the project's code uses it.
package dtv.data2.security;

public class DtvSecurityManager {
  public DtvSecurityManager() {}
  public static DtvSecurityManager getInstance() { return null; }
  public void isAllowed(String arg, boolean arg2) {}
}
