// Host stand-in: paints one line of text inside the margins, cut at the right edge.
package dtv.ui.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;

import dtv.ui.IRenderer;
import dtv.ui.RendererData;

public class CuttingTextRenderer implements IRenderer {
  private final Color color_;
  private final Font font_;

  public CuttingTextRenderer(Color argColor, Font argFont) {
    color_ = argColor;
    font_ = argFont;
  }

  @Override
  public void paint(Graphics argG, Component argComponent, RendererData argData, int argX, int argY, int argWidth,
      int argHeight, Object argState) {
    Insets m = argData.getMargin();
    Graphics g = argG.create(argX + m.left, argY + m.top, Math.max(argWidth - m.left - m.right, 0), argHeight);
    g.setColor(color_ != null ? color_ : argComponent.getForeground());
    g.setFont(argData.getFont() != null ? argData.getFont() : font_ != null ? font_ : argComponent.getFont());
    g.drawString(argData.getText(), 0, g.getFontMetrics().getAscent());
    g.dispose();
  }
}
