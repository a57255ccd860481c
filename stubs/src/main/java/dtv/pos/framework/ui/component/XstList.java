// Host stand-in: XstList, a list on the screen over a list model (a plain Swing list of the model's elements).
package dtv.pos.framework.ui.component;

import javax.swing.JComponent;
import javax.swing.JList;

import dtv.pos.iframework.ui.RendererDef;
import dtv.ui.model.ICombinedListModel;
import dtv.ui.swing.DtvList;

public class XstList {
  private final ICombinedListModel<Object> model_;
  private final JList<Object> list_;

  public XstList(DtvList argListId, ICombinedListModel<Object> argModel, boolean argUnused) {
    model_ = argModel;
    list_ = new JList<>(argModel.getElements().toArray());
  }

  public void setColumnHeaderRendererDef(RendererDef argDef) {
  }

  public void setCellRendererDef(RendererDef argDef) {
  }

  public ICombinedListModel<Object> getModel() {
    return model_;
  }

  public JComponent getDisplayComponent() {
    return list_;
  }

  public JComponent getFocusComponent() {
    return list_;
  }
}
