// Host stand-in: HardwareMgr, declared as the project's code uses it.
package dtv.hardware;

import dtv.hardware.biometric.IDtvBiometricDevice;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.hardware.custdisplay.IDtvCustDisplay;
import dtv.hardware.types.HardwareFamilyType;
import dtv.hardware.types.HardwareType;

public class HardwareMgr {
  public HardwareMgr() {}
  private IDtvCustDisplay custDisplay_;
  private boolean biometricDevicePresent_;
  private static final HardwareMgr CURRENT = new HardwareMgr();
  /** The register's devices: none attached in the stand-in. */
  public static HardwareMgr getCurrentHardwareMgr() { return CURRENT; }
  public IDtvCustDisplay getCustDisplay() { return custDisplay_; }
  public IDtvCashDrawer[] getDevices(HardwareFamilyType hardwareFamilyType) { return null; }
  public IDtvBiometricDevice getDevice(HardwareType<IDtvBiometricDevice> hardwareType) { return null; }
  public boolean isBiometricDevicePresent() { return biometricDevicePresent_; }
}
