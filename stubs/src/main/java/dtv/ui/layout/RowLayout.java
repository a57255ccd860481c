// Host stand-in: lays components out left to right, with the gaps' left/right between them and top/bottom around.
package dtv.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class RowLayout implements LayoutManager {
  private Insets gaps_ = new Insets(0, 0, 0, 0);

  public void setGaps(Insets argGaps) {
    gaps_ = argGaps;
  }

  @Override
  public void layoutContainer(Container argParent) {
    int x = 0;
    for (Component c : argParent.getComponents()) {
      Dimension d = c.getPreferredSize();
      c.setBounds(x, gaps_.top, d.width, d.height);
      x += d.width + gaps_.left + gaps_.right;
    }
  }

  @Override
  public Dimension preferredLayoutSize(Container argParent) {
    int w = 0;
    int h = 0;
    for (Component c : argParent.getComponents()) {
      Dimension d = c.getPreferredSize();
      w += d.width + gaps_.left + gaps_.right;
      h = Math.max(h, d.height);
    }
    return new Dimension(w, h + gaps_.top + gaps_.bottom);
  }

  @Override
  public Dimension minimumLayoutSize(Container argParent) {
    return preferredLayoutSize(argParent);
  }

  @Override
  public void addLayoutComponent(String argName, Component argComponent) {
  }

  @Override
  public void removeLayoutComponent(Component argComponent) {
  }
}
