// Host stand-in: installs the register's UI defaults in UIManager: every "ui.<key>" setting (numbers as Integer,
// keys ending in "Font"/"font" as fonts), e.g. which UI class draws a component.
package dtv.ui;

import java.awt.Font;

import javax.swing.UIManager;

import posshell.Settings;

public class DtvUIManager {
  public static void install() {
    for (String k : Settings.all().stringPropertyNames()) {
      if (k.startsWith("ui.")) {
        String key = k.substring(3);
        String v = Settings.get(k).trim();
        UIManager.put(key, v.matches("-?\\d+") ? (Object) Integer.valueOf(v) : key.toLowerCase().endsWith("font") ? Font.decode(v) : v);
      }
    }
  }
}
