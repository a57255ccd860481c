// Host stand-in: reads configuration by path (and UI resources by key).
package dtv.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.List;

public interface IUIResourceManager {
  String getString(String... argPath);

  BigDecimal getBigDecimal(String... argPath);

  int getInt(String... argPath);

  List<String> getStringList(String... argPath);

  boolean getBoolean(String[] argPath, boolean argDefault);

  boolean getBoolean(String... argPath);

  Insets getInsets(String argKey);

  Font getFont(String argKey);

  Color getRGBColor(String argKey, Color argDefault);

  Dimension getDimension(String argKey);

  Image getImage(String argKey);
}
