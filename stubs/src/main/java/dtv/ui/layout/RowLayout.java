// Host stand-in: RowLayout, declared as the project's code uses it.
package dtv.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class RowLayout implements LayoutManager {
  public RowLayout() {}
  private Insets gaps_;
  public void setGaps(Insets insets) { gaps_ = insets; }
  public void layoutContainer(Container container) {}
  public Dimension minimumLayoutSize(Container container) { return null; }
  public Dimension preferredLayoutSize(Container container) { return null; }
  public void removeLayoutComponent(Component component) {}
  public void addLayoutComponent(String arg, Component component) {}
}
