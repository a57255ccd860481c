// Host stand-in: SecretKeyCipherManager, declared as the project's code uses it.
package dtv.util.crypto;

public class SecretKeyCipherManager {
  private static final SecretKeyCipherManager INSTANCE = new SecretKeyCipherManager();

  public static SecretKeyCipherManager getInstance() { return INSTANCE; }

  /** The seed of this installation's keys: the customer id. */
  public String getDefaultEncryptionSeed() { return System.getProperty("dtv.CustomerId", ""); }
}
