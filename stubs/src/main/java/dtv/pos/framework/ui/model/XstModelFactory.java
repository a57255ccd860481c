// Host stand-in: XstModelFactory, makes the station's list models.
package dtv.pos.framework.ui.model;

import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;
import posshell.Injector;
import posshell.Settings;

/**
 * Host stand-in: the list model of a key is the class named in the settings ("listModel.<KEY>=<class>", made with
 * the key); none for other keys. The factory is the class bound to this one ("bind.<this class>"), else this.
 */
public class XstModelFactory {
  public XstModelFactory() {}

  @SuppressWarnings("unchecked")
  public IListEditModel<Object> createListModel(ModelKey argType) {
    String c = Settings.get("listModel." + argType.getName());
    if (c == null) {
      return null;
    }
    try {
      Object m = Class.forName(c.trim()).getConstructor(ModelKey.class).newInstance(argType);
      Injector.inject(m);
      return (IListEditModel<Object>) m;
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("cannot make list model " + c, ex);
    }
  }

  private static final XstModelFactory INSTANCE = new XstModelFactory();

  public static XstModelFactory getInstance() {
    return Settings.get("bind." + XstModelFactory.class.getName()) == null ? INSTANCE : Injector.get(XstModelFactory.class);
  }

  public ICombinedListModel<Object> createListModel() { return new DefaultListInputModel(); }
}
