// POS shell: Settings.
package posshell;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.Properties;

/**
 * POS shell: the settings shipped with the main code: every "settings/*.properties" on the class path, the
 * files of each part in name order and the parts from the last on the path to the first, so that 002's entries win
 * over 001's. Entries named "sys.<name>" become system properties.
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
      List<URL> parts = Collections.list(Settings.class.getClassLoader().getResources("settings"));
      Collections.reverse(parts);
      for (URL part : parts) {
        for (URL file : files(part)) {
          try (InputStream in = file.openStream()) {
            PROPS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
          }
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

  /** The .properties files of a settings folder (a directory or a folder inside a jar), in name order. */
  private static List<URL> files(URL argFolder) throws IOException {
    List<URL> l = new ArrayList<>();
    if ("jar".equals(argFolder.getProtocol())) {
      JarURLConnection c = (JarURLConnection) argFolder.openConnection();
      try (JarFile jar = c.getJarFile()) {
        for (JarEntry e : Collections.list(jar.entries())) {
          if (e.getName().startsWith("settings/") && e.getName().endsWith(".properties")) {
            l.add(new URL("jar:" + c.getJarFileURL() + "!/" + e.getName()));
          }
        }
      }
    }
    else {
      File[] fs = new File(URLDecoder.decode(argFolder.getPath(), "UTF-8")).listFiles((d, n) -> n.endsWith(".properties"));
      for (File f : fs == null ? new File[0] : fs) {
        l.add(f.toURI().toURL());
      }
    }
    l.sort((a, b) -> a.getPath().compareTo(b.getPath()));
    return l;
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
