// Host stand-in: CacheLocalFingerprintTemplateData, declared as the project's code uses it.
package dtv.pos.hardware.biometric.fingerprint;

public class CacheLocalFingerprintTemplateData {
  public CacheLocalFingerprintTemplateData() {}
  public static CacheLocalFingerprintTemplateData getInstance() { return null; }
  public void reloadLocalFingerprints() {}
}
