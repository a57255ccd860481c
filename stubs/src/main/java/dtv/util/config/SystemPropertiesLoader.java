// Host stand-in: SystemPropertiesLoader, loads the settings (their "sys.<name>" entries become system properties).
package dtv.util.config;

import java.io.IOException;

import posshell.Settings;

public class SystemPropertiesLoader {
  public SystemPropertiesLoader() {}

  public void loadSystemProperties() throws IOException {
    Settings.load();
  }
}
