// Host stand-in: paints something (a background, a text) into a rectangle of a component.
package dtv.ui;

import java.awt.Component;
import java.awt.Graphics;

public interface IRenderer {
  /** Paints nothing; what a property set answers for a renderer it does not hold. */
  IRenderer NULL_RENDERER = (g, c, d, x, y, w, h, o) -> {
  };

  void paint(Graphics argG, Component argComponent, RendererData argData, int argX, int argY, int argWidth, int argHeight,
      Object argState);
}
