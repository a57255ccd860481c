// Host stand-in: ViewCellData, declared as the project's code uses it.
package dtv.ui.layout;

import java.awt.Color;
import java.awt.Font;

public class ViewCellData {
  public ViewCellData() {}
  /** Host stand-in: CellColumn, a cell's text with its colour and font; shown as its text. */
  public static class CellColumn {
    private final String text_;
    private final Color color_;
    private final Font font_;
    public CellColumn(String argText, Color argColor, Font argFont) { text_ = argText; color_ = argColor; font_ = argFont; }
    public String getText() { return text_; }
    public Color getColor() { return color_; }
    public Font getFont() { return font_; }
    @Override
    public String toString() { return text_; }
  }
}
