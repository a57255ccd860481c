// Host stand-in: SecretKeyCipherManager, declared as the project's code uses it.
package dtv.util.crypto;

public class SecretKeyCipherManager {
  public SecretKeyCipherManager() {}
  private String defaultEncryptionSeed_;
  public static SecretKeyCipherManager getInstance() { return null; }
  public String getDefaultEncryptionSeed() { return defaultEncryptionSeed_; }
}
