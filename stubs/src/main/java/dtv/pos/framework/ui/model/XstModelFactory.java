// Host stand-in: XstModelFactory, declared as the project's code uses it.
package dtv.pos.framework.ui.model;

import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;

public class XstModelFactory {
  public XstModelFactory() {}
  public IListEditModel<Object> createListModel(ModelKey argType) { return null; }
  public static XstModelFactory getInstance() { return null; }
  public ICombinedListModel<Object> createListModel() { return null; }
}
