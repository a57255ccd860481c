// Host stand-in: ConfigException, declared as the project's code uses it.
package dtv.util.config;

public class ConfigException extends RuntimeException {
  public ConfigException() {}
  public ConfigException(String arg) { super(arg); }
}
