// Host stand-in: DtvEncrypter, declared as the project's code uses it.
package dtv.util.crypto;

public class DtvEncrypter {
  public DtvEncrypter() {}
  public static void getInstance(String arg) {}
}
