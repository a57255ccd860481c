// POS shell: Settings.
package posshell;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;

/**
 * POS shell: the settings shipped with the main code. Every "pos-settings.properties" on the class path is read,
 * the last one on the path first, so that 002's entries win over 001's; entries named "sys.<name>" become system
 * properties.
 */
public final class Settings {
  private static final Properties PROPS = new Properties();
  private static boolean loaded_;

  private Settings() {
  }

  public static synchronized void load() {
    if (loaded_) {
      return;
    }
    loaded_ = true;
    try {
      Enumeration<URL> urls = Settings.class.getClassLoader().getResources("pos-settings.properties");
      java.util.List<URL> list = Collections.list(urls);
      Collections.reverse(list);
      for (URL url : list) {
        try (InputStream in = url.openStream()) {
          PROPS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
      }
    }
    catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
    for (String k : PROPS.stringPropertyNames()) {
      if (k.startsWith("sys.") && System.getProperty(k.substring(4)) == null) {
        System.setProperty(k.substring(4), PROPS.getProperty(k));
      }
    }
  }

  public static String get(String argKey) {
    load();
    return PROPS.getProperty(argKey);
  }

  public static String get(String argKey, String argDefault) {
    String v = get(argKey);
    return v == null ? argDefault : v;
  }

  public static void set(String argKey, String argValue) {
    load();
    if (argValue == null) {
      PROPS.remove(argKey);
    }
    else {
      PROPS.setProperty(argKey, argValue);
    }
  }

  public static Properties all() {
    load();
    return PROPS;
  }

  /** The text of a translation key, or the key itself. */
  public static String translation(String argKey) {
    return get("text." + argKey, argKey);
  }
}
