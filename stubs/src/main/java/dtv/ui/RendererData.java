// Host stand-in: RendererData, declared as the project's code uses it.
package dtv.ui;

import java.awt.Font;
import java.awt.Insets;

public class RendererData {
  public RendererData() {}
  private String text_;
  private Insets margin_;
  private int verticalAlignment_;
  private int verticalTextPosition_;
  private int horizontalAlignment_;
  private int horizontalTextPosition_;
  private Font font_;
  public void setText(String arg) { text_ = arg; }
  public void setMargin(Insets insets) { margin_ = insets; }
  public void setVerticalAlignment(int arg) { verticalAlignment_ = arg; }
  public void setVerticalTextPosition(int arg) { verticalTextPosition_ = arg; }
  public void setHorizontalAlignment(int arg) { horizontalAlignment_ = arg; }
  public void setHorizontalTextPosition(int arg) { horizontalTextPosition_ = arg; }
  public void setFont(Font font) { font_ = font; }
}
