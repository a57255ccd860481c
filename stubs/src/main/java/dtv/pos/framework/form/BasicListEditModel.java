// Host stand-in: BasicListEditModel, an edit model that is also a list with a selection.
package dtv.pos.framework.form;

import java.util.List;

import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;
import dtv.ui.model.IListSelectionModel;
import posshell.Injector;

/**
 * Host stand-in: fields as in {@link BasicEditModel}, plus the list it shows (getModel()) and its selection. The
 * subclasses refresh the list in updateListItems. Made with "new" by the model factory, it is injected here.
 */
public class BasicListEditModel extends BasicEditModel implements IListEditModel<Object>, ICombinedListModel<Object> {
  private final ModelKey modelKey_;
  private final DefaultListInputModel list_ = new DefaultListInputModel();

  public BasicListEditModel() {
    this(null);
  }

  public BasicListEditModel(ModelKey argModelKey) {
    modelKey_ = argModelKey;
    Injector.inject(this);
  }

  public ModelKey getModelKey() {
    return modelKey_;
  }

  @Override
  public ICombinedListModel<Object> getModel() {
    return list_;
  }

  @Override
  public List<Object> getElements() {
    return list_.getElements();
  }

  @Override
  public void setElements(List<?> argElements) {
    list_.setElements(argElements);
  }

  @Override
  public int getSize() {
    return list_.getSize();
  }

  @Override
  public IListSelectionModel getSelectionModel() {
    return list_.getSelectionModel();
  }

  @Override
  public boolean setSelection(Object argElement) {
    return list_.setSelection(argElement);
  }

  @Override
  public void selectLast() {
    list_.selectLast();
  }

  /** The selected elements. */
  public List<Object> getSelectedElements() {
    return list_.getSelectedElements();
  }

  public void clear() {
    list_.clearModel();
  }

  public void clearModel() {
    list_.clearModel();
  }

  protected void updateListItems() {
  }
}
