// Host stand-in: paints text inside the margins, wrapped at word breaks.
package dtv.ui.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import dtv.ui.IRenderer;
import dtv.ui.RendererData;

public class WrappingTextRenderer2 implements IRenderer {
  private final Color color_;
  private final Font font_;

  public WrappingTextRenderer2(Color argColor, Font argFont, boolean argAntiAlias) {
    color_ = argColor;
    font_ = argFont;
  }

  @Override
  public void paint(Graphics argG, Component argComponent, RendererData argData, int argX, int argY, int argWidth,
      int argHeight, Object argState) {
    Insets m = argData.getMargin();
    int width = Math.max(argWidth - m.left - m.right, 1);
    Graphics g = argG.create(argX + m.left, argY + m.top, width, Math.max(argHeight - m.top - m.bottom, 1));
    g.setColor(color_ != null ? color_ : argComponent.getForeground());
    g.setFont(argData.getFont() != null ? argData.getFont() : font_ != null ? font_ : argComponent.getFont());
    FontMetrics fm = g.getFontMetrics();
    int y = fm.getAscent();
    StringBuilder line = new StringBuilder();
    for (String word : argData.getText().split(" ")) {
      if (line.length() > 0 && fm.stringWidth(line + " " + word) > width) {
        g.drawString(line.toString(), 0, y);
        y += fm.getHeight();
        line.setLength(0);
      }
      line.append(line.length() > 0 ? " " : "").append(word);
    }
    g.drawString(line.toString(), 0, y);
    g.dispose();
  }
}
