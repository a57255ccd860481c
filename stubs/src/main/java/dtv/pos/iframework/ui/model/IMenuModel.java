// Host stand-in: IMenuModel, declared as the project's code uses it.
package dtv.pos.iframework.ui.model;

public interface IMenuModel {
  void refreshMenu();
}
