// Host stand-in: PasswordHash, declared as the project's code uses it.
package dtv.util.password;

public class PasswordHash {
  public PasswordHash() {}
  public static boolean verify(Object arg, String arg2) { return false; }
}
