// Host stand-in: DtvEncrypter, encrypts with the named cipher (see DtvDecrypter).
package dtv.util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;

public class DtvEncrypter extends DtvDecrypter {
  protected DtvEncrypter(String argCipher) {
    super(argCipher);
  }

  public static DtvEncrypter getInstance(String arg) { return new DtvEncrypter(arg); }

  public String encrypt(String arg) {
    byte[] iv = new byte[16];
    new SecureRandom().nextBytes(iv);
    try {
      byte[] enc = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(arg.getBytes(StandardCharsets.UTF_8));
      byte[] all = new byte[16 + enc.length];
      System.arraycopy(iv, 0, all, 0, 16);
      System.arraycopy(enc, 0, all, 16, enc.length);
      return Base64.getEncoder().encodeToString(all);
    }
    catch (GeneralSecurityException ex) {
      throw new SecretKeyCipherStoreException(ex.toString(), ex);
    }
  }
}
