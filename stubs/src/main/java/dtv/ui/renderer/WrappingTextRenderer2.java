// Host stand-in: WrappingTextRenderer2, declared as the project's code uses it.
package dtv.ui.renderer;

import dtv.ui.IRenderer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class WrappingTextRenderer2 implements IRenderer {
  public WrappingTextRenderer2() {}
  public WrappingTextRenderer2(Color color, Font font, boolean arg) {}
  public void paint(Graphics graphics, Object arg, Object arg2, int arg3, int arg4, int arg5, double arg6, Object arg7) {}
}
