// Host stand-in: CuttingTextRenderer, declared as the project's code uses it.
package dtv.ui.renderer;

import dtv.ui.IRenderer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class CuttingTextRenderer implements IRenderer {
  public CuttingTextRenderer() {}
  public CuttingTextRenderer(Color color, Font font) {}
  public void paint(Graphics graphics, Object arg, Object arg2, int arg3, int arg4, int arg5, double arg6, Object arg7) {}
}
