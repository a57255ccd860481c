// Host stand-in: ConfigUtils, declared as the project's code uses it.
package dtv.util.config;

public class ConfigUtils {
  public ConfigUtils() {}
  public static boolean toBoolean(IConfigObject configObject) { return false; }
}
