// Host stand-in: XstModelFactory, makes list models (the class serving it may be bound in the settings).
package dtv.pos.framework.ui.model;

import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;
import posshell.Reflect;
import posshell.Settings;

public class XstModelFactory {
  private static XstModelFactory instance_;

  public static synchronized XstModelFactory getInstance() {
    if (instance_ == null) {
      instance_ = (XstModelFactory) Reflect.newInstance(Settings.get("bind." + XstModelFactory.class.getName(),
          XstModelFactory.class.getName()));
    }
    return instance_;
  }

  public IListEditModel<Object> createListModel(ModelKey argType) {
    return null;
  }

  public ICombinedListModel<Object> createListModel() {
    return new DefaultListInputModel();
  }
}
