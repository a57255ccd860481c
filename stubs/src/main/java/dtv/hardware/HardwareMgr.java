// Host stand-in: HardwareMgr, declared as the project's code uses it.
package dtv.hardware;

import dtv.hardware.biometric.IDtvBiometricDevice;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.hardware.custdisplay.IDtvCustDisplay;
import dtv.hardware.types.HardwareFamilyType;
import dtv.hardware.types.HardwareType;

/** The register's devices; cash drawers are text devices (see posshell.TextCashDrawer) added by the shell. */
public class HardwareMgr {
  private static final HardwareMgr CURRENT = new HardwareMgr();
  private final java.util.Map<String, IDtvCashDrawer> drawers_ = new java.util.LinkedHashMap<>();
  public HardwareMgr() {}
  private IDtvCustDisplay custDisplay_;
  private boolean biometricDevicePresent_;
  public static HardwareMgr getCurrentHardwareMgr() { return CURRENT; }
  public void addDevice(IDtvCashDrawer argDrawer) { drawers_.put(argDrawer.getDeviceName(), argDrawer); }
  public IDtvCashDrawer getCashDrawer(String argName) { return drawers_.get(argName); }
  public IDtvCustDisplay getCustDisplay() { return custDisplay_; }
  public IDtvCashDrawer[] getDevices(HardwareFamilyType argFamily) {
    return argFamily == HardwareFamilyType.CASH_DRAWER ? drawers_.values().toArray(new IDtvCashDrawer[0]) : new IDtvCashDrawer[0];
  }
  public IDtvBiometricDevice getDevice(HardwareType<IDtvBiometricDevice> hardwareType) { return null; }
  public boolean isBiometricDevicePresent() { return biometricDevicePresent_; }
}
