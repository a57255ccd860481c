// Host stand-in: Hasher, declared as the project's code uses it.
package dtv.util.hash;

public class Hasher {
  public Hasher() {}
  public static Object hash(String arg, String arg2) { return null; }
}
