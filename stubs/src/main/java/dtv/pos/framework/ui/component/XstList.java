// Host stand-in: XstList, declared as the project's code uses it.
package dtv.pos.framework.ui.component;

import dtv.pos.iframework.ui.RendererDef;
import dtv.ui.model.ICombinedListModel;
import dtv.ui.swing.DtvList;
import javax.swing.JComponent;

public class XstList {
  public XstList() {}
  public XstList(DtvList dtvList, ICombinedListModel<Object> combinedListModel, boolean arg) {}
  private RendererDef columnHeaderRendererDef_;
  private RendererDef cellRendererDef_;
  private Object model_;
  private JComponent displayComponent_;
  private JComponent focusComponent_;
  public void setColumnHeaderRendererDef(RendererDef rendererDef) { columnHeaderRendererDef_ = rendererDef; }
  public void setCellRendererDef(RendererDef rendererDef) { cellRendererDef_ = rendererDef; }
  public Object getModel() { return model_; }
  public JComponent getDisplayComponent() { return displayComponent_; }
  public JComponent getFocusComponent() { return focusComponent_; }
}
