// Host stand-in: a list of elements shown on a screen, with its selection.
package dtv.ui.model;

import java.util.List;

public interface ICombinedListModel<T> {
  List<T> getElements();

  void setElements(List<? extends T> argElements);

  ICombinedListModel<T> getModel();

  int getSize();

  IListSelectionModel getSelectionModel();

  /** Selects the element; false when it is not in the list. */
  boolean setSelection(Object argElement);

  void selectLast();
}
