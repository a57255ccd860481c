// Host stand-in: the licence registration of the register; it always refuses.
package dtv.pos.framework.retailregistration;

public class XstRetailRegistrationHelper {
  /** Checks the licence registration: none passes here. */
  public static void initLicense() {
    throw new IllegalStateException("licence registration refused: this register holds no registered licence");
  }
}
