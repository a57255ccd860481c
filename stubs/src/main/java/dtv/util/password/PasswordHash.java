// Host stand-in: PasswordHash, keeps passwords as SHA-256 hashes and checks an entered one against the stored hash.
package dtv.util.password;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class PasswordHash {
  public PasswordHash() {}

  /** The hash to store for a password. */
  public static String hash(String argPassword) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(argPassword.getBytes(StandardCharsets.UTF_8)));
    }
    catch (NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }

  public static boolean verify(Object argStored, String argEntered) {
    return argStored != null && argEntered != null && argStored.toString().equals(hash(argEntered));
  }
}
