// Host stand-in: ApplicationMode, whether the register runs in development mode (settings "app.development").
package dtv.util;

import posshell.Settings;

public class ApplicationMode {
  public static boolean isDevelopment() {
    return Boolean.parseBoolean(Settings.get("app.development", "false"));
  }
}
