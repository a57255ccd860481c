// Host stand-in: IItemResultsEditModel, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

public interface IItemResultsEditModel {
  ItemGridModel getGridModel();
  int getCurrentPage();
  void setCurrentPage(int arg);
  AddItemOptions getAddItemOptions();
}
