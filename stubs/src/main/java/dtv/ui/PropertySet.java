// Host stand-in: the look properties of a component (its renderers by name).
package dtv.ui;

import java.util.HashMap;
import java.util.Map;

public class PropertySet {
  private final Map<String, IRenderer> renderers_ = new HashMap<>();

  public IRenderer getRenderer(String argName) {
    return renderers_.getOrDefault(argName, IRenderer.NULL_RENDERER);
  }

  public void setRenderer(String argName, IRenderer argRenderer) {
    renderers_.put(argName, argRenderer);
  }
}
