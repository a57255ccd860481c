// Host stand-in: PosPanel, declared as the project's code uses it.
package dtv.pos.ui.component;

import java.awt.BorderLayout;
import javax.swing.JComponent;

public class PosPanel {
  public PosPanel() {}
  private BorderLayout layout_;
  public void remove(JComponent jComponent) {}
  public void add(JComponent jComponent, String arg) {}
  public void setLayout(BorderLayout borderLayout) { layout_ = borderLayout; }
  public void removeAll() {}
}
