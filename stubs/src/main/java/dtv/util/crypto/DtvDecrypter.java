// Host stand-in: a named cipher (AES, key = SHA-256 of the settings "crypto.key" and the cipher name); values are Base64.
package dtv.util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DtvDecrypter {
  private final String name_;

  protected DtvDecrypter(String argName) {
    name_ = argName;
  }

  public static DtvDecrypter getInstance(String argCipher) {
    return new DtvDecrypter(argCipher);
  }

  /** The cipher of another customer's key store: only this installation's key is held here. */
  public static DtvDecrypter getInstance(String argCustomer, String argKeyStore, String argCipher) {
    return getInstance(argCipher);
  }

  public String decrypt(String argValue) {
    try {
      return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(argValue.trim())), StandardCharsets.UTF_8);
    }
    catch (GeneralSecurityException | IllegalArgumentException ex) {
      throw new SecretKeyCipherStoreException("cannot decrypt with cipher " + name_ + ": " + ex.getMessage());
    }
  }

  /** Encrypts with this cipher (what DtvEncrypter does). */
  public String encrypt(String argValue) {
    try {
      return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(argValue.getBytes(StandardCharsets.UTF_8)));
    }
    catch (GeneralSecurityException ex) {
      throw new SecretKeyCipherStoreException("cannot encrypt with cipher " + name_ + ": " + ex.getMessage());
    }
  }

  private Cipher cipher(int argMode) throws GeneralSecurityException {
    String seed = posshell.Settings.get("crypto.key", "") + ":" + name_;
    byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8)), 16);
    Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
    c.init(argMode, new SecretKeySpec(key, "AES"));
    return c;
  }
}
