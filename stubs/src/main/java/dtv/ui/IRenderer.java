// Host stand-in: IRenderer, declared as the project's code uses it.
package dtv.ui;

import java.awt.Graphics;

public interface IRenderer {
  Object NULL_RENDERER = null;
  void paint(Graphics graphics, Object arg, Object arg2, int arg3, int arg4, int arg5, double arg6, Object arg7);
}
