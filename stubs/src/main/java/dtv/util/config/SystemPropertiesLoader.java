// Host stand-in: loads the system properties of the installation (here the "sys." settings).
package dtv.util.config;

import java.io.IOException;

import posshell.Settings;

public class SystemPropertiesLoader {
  public void loadSystemProperties() throws IOException {
    for (String k : Settings.all().stringPropertyNames()) {
      if (k.startsWith("sys.")) {
        System.setProperty(k.substring(4), Settings.get(k));
      }
    }
    System.setProperty("dtv.system.properties.location", "settings (sys.*)");
  }
}
