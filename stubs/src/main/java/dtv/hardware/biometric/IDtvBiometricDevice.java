// Host stand-in: IDtvBiometricDevice, declared as the project's code uses it.
package dtv.hardware.biometric;

public interface IDtvBiometricDevice {
  void startEnroll();
  void log(String arg);
}
