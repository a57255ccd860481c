// Host stand-in: ApplicationMode, declared as the project's code uses it.
package dtv.util;

public class ApplicationMode {
  public ApplicationMode() {}
  public static boolean isDevelopment() { return false; }
}
