// Host stand-in: KeyValuePair, declared as the project's code uses it.
package dtv.util;

public class KeyValuePair {
  public KeyValuePair() {}
  public KeyValuePair(String arg, Boolean arg2) {}
}
