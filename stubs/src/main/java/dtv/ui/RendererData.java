// Host stand-in: what a renderer paints: text, margins, alignment and font.
package dtv.ui;

import java.awt.Font;
import java.awt.Insets;

public class RendererData {
  private String text_;
  private Insets margin_ = new Insets(0, 0, 0, 0);
  private int verticalAlignment_;
  private int verticalTextPosition_;
  private int horizontalAlignment_;
  private int horizontalTextPosition_;
  private Font font_;

  public void setText(String arg) { text_ = arg; }
  public String getText() { return text_; }
  public void setMargin(Insets insets) { margin_ = insets; }
  public Insets getMargin() { return margin_; }
  public void setVerticalAlignment(int arg) { verticalAlignment_ = arg; }
  public void setVerticalTextPosition(int arg) { verticalTextPosition_ = arg; }
  public void setHorizontalAlignment(int arg) { horizontalAlignment_ = arg; }
  public void setHorizontalTextPosition(int arg) { horizontalTextPosition_ = arg; }
  public void setFont(Font font) { font_ = font; }
  public Font getFont() { return font_; }
}
