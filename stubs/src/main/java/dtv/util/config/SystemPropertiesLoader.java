// Host stand-in: SystemPropertiesLoader, declared as the project's code uses it.
package dtv.util.config;

import java.io.IOException;

public class SystemPropertiesLoader {
  public SystemPropertiesLoader() {}
  public void loadSystemProperties() throws IOException {}
}
