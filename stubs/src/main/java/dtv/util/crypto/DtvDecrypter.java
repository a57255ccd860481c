// Host stand-in: DtvDecrypter, decrypts what DtvEncrypter made with the named cipher.
package dtv.util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import posshell.Settings;

/**
 * A cipher is AES-128/CBC with the key made from the settings entry "crypto.<cipher>.key" (SHA-256, first 16 bytes);
 * the text is Base64 of a random IV followed by the encrypted UTF-8 bytes.
 */
public class DtvDecrypter {
  private final SecretKeySpec key_;

  protected DtvDecrypter(String argCipher) {
    String seed = Settings.get("crypto." + argCipher + ".key");
    if (seed == null) {
      throw new SecretKeyCipherStoreException("no cipher " + argCipher, null);
    }
    try {
      key_ = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8)), 16), "AES");
    }
    catch (GeneralSecurityException ex) {
      throw new SecretKeyCipherStoreException(ex.toString(), ex);
    }
  }

  public static DtvDecrypter getInstance(String arg) { return new DtvDecrypter(arg); }
  public static DtvDecrypter getInstance(String argCustomer, String argKeyStore, String argCipher) { return getInstance(argCipher); }

  protected Cipher cipher(int argMode, byte[] argIv) throws GeneralSecurityException {
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(argMode, key_, new IvParameterSpec(argIv));
    return c;
  }

  public String decrypt(String arg) {
    if (arg == null) {
      return null;
    }
    try {
      byte[] all = Base64.getDecoder().decode(arg.trim());
      byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(all, 16)).doFinal(all, 16, all.length - 16);
      return new String(plain, StandardCharsets.UTF_8);
    }
    catch (GeneralSecurityException | IllegalArgumentException ex) {
      throw new SecretKeyCipherStoreException("cannot decrypt: " + ex, ex);
    }
  }
}
