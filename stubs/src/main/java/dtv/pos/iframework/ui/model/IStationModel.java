// Host stand-in: what the register screen holds: attributes, list models by key and the current one, the menu.
package dtv.pos.iframework.ui.model;

import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.IAttributeModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;

public interface IStationModel extends IAttributeModel {
  <T> ICombinedListModel<T> getCurrentListModel();

  void setCurrentListModel(ModelKey argKey);

  void setListModel(ModelKey argKey, IListEditModel<?> argModel);

  <T> T getModel(ModelKey argKey);

  IMenuModel getMenuModel();
}
