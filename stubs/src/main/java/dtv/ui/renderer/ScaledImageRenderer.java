// Host stand-in: ScaledImageRenderer, declared as the project's code uses it.
package dtv.ui.renderer;

import dtv.ui.IRenderer;
import java.awt.Graphics;

public class ScaledImageRenderer implements IRenderer {
  public ScaledImageRenderer() {}
  public ScaledImageRenderer(String arg) {}
  public void paint(Graphics graphics, Object arg, Object arg2, int arg3, int arg4, int arg5, double arg6, Object arg7) {}
}
