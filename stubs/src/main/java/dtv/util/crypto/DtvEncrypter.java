// Host stand-in: encrypts with a named cipher (the same cipher DtvDecrypter decrypts with).
package dtv.util.crypto;

public class DtvEncrypter {
  private final DtvDecrypter cipher_;

  private DtvEncrypter(String argCipher) {
    cipher_ = DtvDecrypter.getInstance(argCipher);
  }

  public static DtvEncrypter getInstance(String argCipher) {
    return new DtvEncrypter(argCipher);
  }

  public String encrypt(String argValue) {
    return cipher_.encrypt(argValue);
  }
}
