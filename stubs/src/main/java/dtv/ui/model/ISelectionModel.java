// Host stand-in: which rows of a list are selected.
package dtv.ui.model;

public interface ISelectionModel {
  int[] getSelections();

  void setSelections(int[] argRows);

  void setSelection(int argRow);

  void selectFirst();

  boolean isSelectionEmpty();

  void setSelectionMode(int argMode);
}
