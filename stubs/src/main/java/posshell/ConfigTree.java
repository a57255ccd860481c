// POS shell: configuration paths ("Store/SystemConfig/...") read from the settings entries "config.<path>".
package posshell;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dtv.ui.IUIResourceManager;

public class ConfigTree implements IUIResourceManager {
  private static String value(String... argPath) {
    return Settings.get("config." + String.join("/", argPath));
  }

  @Override
  public String getString(String... argPath) {
    return value(argPath);
  }

  @Override
  public BigDecimal getBigDecimal(String... argPath) {
    String v = value(argPath);
    return v == null ? null : new BigDecimal(v.trim());
  }

  @Override
  public int getInt(String... argPath) {
    String v = value(argPath);
    return v == null ? 0 : Integer.parseInt(v.trim());
  }

  @Override
  public List<String> getStringList(String... argPath) {
    String v = value(argPath);
    return v == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split("\\s*,\\s*")));
  }

  @Override
  public boolean getBoolean(String[] argPath, boolean argDefault) {
    String v = value(argPath);
    return v == null ? argDefault : Boolean.parseBoolean(v.trim());
  }

  @Override
  public boolean getBoolean(String... argPath) {
    return getBoolean(argPath, false);
  }

  @Override
  public Insets getInsets(String argKey) {
    return new Insets(2, 2, 2, 2);
  }

  @Override
  public Font getFont(String argKey) {
    return new Font(Font.SANS_SERIF, Font.PLAIN, 12);
  }

  @Override
  public Color getRGBColor(String argKey, Color argDefault) {
    return argDefault;
  }

  @Override
  public Dimension getDimension(String argKey) {
    return new Dimension(16, 16);
  }

  @Override
  public Image getImage(String argKey) {
    return null;
  }
}
