// Host stand-in: PosTitledPanel, declared as the project's code uses it.
package dtv.pos.ui.component;

import java.awt.BorderLayout;
import javax.swing.Icon;
import javax.swing.JComponent;

public class PosTitledPanel {
  public PosTitledPanel() {}
  private Icon icon_;
  private String title_;
  private BorderLayout layout_;
  private JComponent content_;
  public void add(Object arg, String arg2) {}
  public Icon getIcon() { return icon_; }
  public String getTitle() { return title_; }
  public void setLayout(BorderLayout borderLayout) { layout_ = borderLayout; }
  public JComponent getContent() { return content_; }
}
