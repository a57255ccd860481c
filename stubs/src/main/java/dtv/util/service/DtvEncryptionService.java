// Host stand-in: the persistent field service that stores fields encrypted with a named cipher.
package dtv.util.service;

public class DtvEncryptionService {
  private final String cipher_;

  public DtvEncryptionService(String argCipher) {
    cipher_ = argCipher;
  }

  @Override
  public String toString() {
    return "encryption(" + cipher_ + ")";
  }
}
