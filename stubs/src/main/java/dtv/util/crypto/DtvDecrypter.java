// Host stand-in: DtvDecrypter, declared as the project's code uses it.
package dtv.util.crypto;

public class DtvDecrypter {
  public DtvDecrypter() {}
  public static DtvDecrypter getInstance(String arg) { return null; }
  public String decrypt(String arg) { return null; }
  public static DtvDecrypter getInstance(String arg, String arg2, String arg3) { return null; }
}
