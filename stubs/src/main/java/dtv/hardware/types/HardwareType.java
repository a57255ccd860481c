// Host stand-in: HardwareType, declared as the project's code uses it.
package dtv.hardware.types;

import dtv.hardware.biometric.IDtvBiometricDevice;

public class HardwareType<T> {
  public static final Object KEYBOARD = null;
  public HardwareType() {}
  public static HardwareType<IDtvBiometricDevice> forUse(HardwareFamilyType hardwareFamilyType, String arg) { return null; }
}
