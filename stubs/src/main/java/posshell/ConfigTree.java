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

  /** UI resources come from the settings "ui.<key>": insets "top,left,bottom,right", fonts as Font.decode reads them,
   * colours "#rrggbb", sizes "width,height", images a class path resource; without a setting a plain default. */
  private static int[] ints(String argKey, int... argDefault) {
    String v = Settings.get("ui." + argKey);
    return v == null ? argDefault : Arrays.stream(v.split("\\s*,\\s*")).mapToInt(x -> Integer.parseInt(x.trim())).toArray();
  }

  @Override
  public Insets getInsets(String argKey) {
    int[] i = ints(argKey, 2, 2, 2, 2);
    return new Insets(i[0], i[1], i[2], i[3]);
  }

  @Override
  public Font getFont(String argKey) {
    String v = Settings.get("ui." + argKey);
    return v == null ? new Font(Font.SANS_SERIF, Font.PLAIN, 12) : Font.decode(v);
  }

  @Override
  public Color getRGBColor(String argKey, Color argDefault) {
    String v = Settings.get("ui." + argKey);
    return v == null ? argDefault : Color.decode(v);
  }

  @Override
  public Dimension getDimension(String argKey) {
    int[] i = ints(argKey, 16, 16);
    return new Dimension(i[0], i[1]);
  }

  /** The image resource; without one a small right-pointing arrow. */
  @Override
  public Image getImage(String argKey) {
    java.net.URL url = getClass().getClassLoader().getResource(Settings.get("ui." + argKey, "-"));
    if (url != null) {
      return new javax.swing.ImageIcon(url).getImage();
    }
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(10, 12, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillPolygon(new int[] {2, 8, 2}, new int[] {1, 6, 11}, 3);
    g.dispose();
    return img;
  }
}
