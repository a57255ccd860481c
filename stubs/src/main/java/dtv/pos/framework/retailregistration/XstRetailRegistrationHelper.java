// Host stand-in: XstRetailRegistrationHelper, declared as the project's code uses it.
package dtv.pos.framework.retailregistration;

public class XstRetailRegistrationHelper {
  public XstRetailRegistrationHelper() {}
  public static void initLicense() {}
}
