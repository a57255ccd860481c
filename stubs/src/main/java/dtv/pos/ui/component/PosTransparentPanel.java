// Host stand-in: PosTransparentPanel, declared as the project's code uses it.
package dtv.pos.ui.component;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class PosTransparentPanel extends PosPanel {
  public PosTransparentPanel() {}
  private boolean opaque_;
  private Border border_;
  private int width_;
  private int height_;
  private Font font_;
  private Color foreground_;
  private Object layout_;
  public void removeAll() {}
  public void setOpaque(boolean arg) { opaque_ = arg; }
  public void setBorder(Border border) { border_ = border; }
  public int getWidth() { return width_; }
  public int getHeight() { return height_; }
  public void paint(Graphics graphics) {}
  public void setBounds(int arg, int arg2, int arg3, int arg4) {}
  public void setFont(Font font) { font_ = font; }
  public void setForeground(Color color) { foreground_ = color; }
  public void repaint() {}
  public void setLayout(Object arg) { layout_ = arg; }
  public void remove(JPanel jPanel) {}
  public void add(JPanel jPanel) {}
  public void revalidate() {}
}
