// POS shell: the register's mode controller, station model, dialogs and menu.
package posshell;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JList;
import javax.swing.ListModel;

import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.IUiController;
import dtv.pos.iframework.ui.IXstViewComponent;
import dtv.pos.iframework.ui.model.IMenuModel;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.ui.model.ICombinedListModel;

/**
 * The register: attributes and list models kept by key (made by the model factory when first asked for), the current
 * list model, dialogs and menu refreshes printed.
 */
public class Station implements IModeController, IStationModel, IUiController, IMenuModel {
  private final Map<Object, Object> attributes_ = new LinkedHashMap<>();
  private final Map<ModelKey, Object> models_ = new LinkedHashMap<>();
  private ModelKey current_;

  @Override
  public IStationModel getStationModel() {
    return this;
  }

  @Override
  public IUiController getUiController() {
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getAttribute(Object argKey) {
    return (T) attributes_.get(argKey);
  }

  @Override
  public void setAttribute(Object argKey, Object argValue) {
    attributes_.put(argKey, argValue);
  }

  @Override
  public void removeAttribute(Object argKey) {
    attributes_.remove(argKey);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> ICombinedListModel<T> getCurrentListModel() {
    Object m = current_ == null ? null : getModel(current_);
    return m instanceof ICombinedListModel ? (ICombinedListModel<T>) m : null;
  }

  @Override
  public void setCurrentListModel(ModelKey argKey) {
    current_ = argKey;
  }

  @Override
  public void setListModel(ModelKey argKey, IListEditModel<?> argModel) {
    models_.put(argKey, argModel);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getModel(ModelKey argKey) {
    Object m = models_.get(argKey);
    if (m == null) {
      m = dtv.pos.framework.ui.model.XstModelFactory.getInstance().createListModel(argKey);
      if (m != null) {
        models_.put(argKey, m);
      }
    }
    return (T) m;
  }

  /** Puts a model under a key (the shell, or a test). */
  public void putModel(ModelKey argKey, Object argModel) {
    models_.put(argKey, argModel);
  }

  @Override
  public IMenuModel getMenuModel() {
    return this;
  }

  @Override
  public void refreshMenu() {
    PosShell.out().println("MENU refreshed");
  }

  @Override
  public void showDialog(Object argContent, String argTitle, Object argOwner, boolean argModal, boolean argCloseable) {
    if (argContent instanceof IXstViewComponent && ((IXstViewComponent) argContent).getDisplayComponent() instanceof JList) {
      PosShell.out().println("DIALOG " + argTitle);
      ListModel<?> rows = ((JList<?>) ((IXstViewComponent) argContent).getDisplayComponent()).getModel();
      for (int i = 0; i < rows.getSize(); i++) {
        PosShell.out().println("  " + rows.getElementAt(i));
      }
      return;
    }
    PosShell.out().println("DIALOG " + argTitle + ": " + argContent);
  }
}
