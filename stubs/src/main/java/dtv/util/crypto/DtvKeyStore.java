// Host stand-in: DtvKeyStore, declared as the project's code uses it.
package dtv.util.crypto;

public class DtvKeyStore {
  public DtvKeyStore() {}
  public static DtvKeyStore load(String arg, char[] chars) { return null; }
}
