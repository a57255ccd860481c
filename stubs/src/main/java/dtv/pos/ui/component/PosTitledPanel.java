// Host stand-in: a panel with a title, an icon and a content component; changes are told as property changes.
package dtv.pos.ui.component;

import javax.swing.Icon;
import javax.swing.JComponent;

public class PosTitledPanel extends PosPanel {
  private String title_;
  private Icon icon_;
  private JComponent content_;

  public String getTitle() { return title_; }
  public Icon getIcon() { return icon_; }
  public JComponent getContent() { return content_; }

  public void setTitle(String argTitle) {
    String old = title_;
    title_ = argTitle;
    firePropertyChange("titleChanged", old, argTitle);
  }

  public void setIcon(Icon argIcon) {
    Icon old = icon_;
    icon_ = argIcon;
    firePropertyChange("iconChanged", old, argIcon);
  }

  public void setContent(JComponent argContent) {
    JComponent old = content_;
    content_ = argContent;
    firePropertyChange("contentChanged", old, argContent);
  }
}
