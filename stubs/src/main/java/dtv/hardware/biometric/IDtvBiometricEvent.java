// Host stand-in: IDtvBiometricEvent, declared as the project's code uses it.
package dtv.hardware.biometric;

public interface IDtvBiometricEvent {
  BioEventState getState();
  Object getBioData();
}
