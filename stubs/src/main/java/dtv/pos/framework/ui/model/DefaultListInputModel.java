// Host stand-in: a list model holding its elements and the selected rows.
package dtv.pos.framework.ui.model;

import java.util.ArrayList;
import java.util.List;

import dtv.ui.model.ICombinedListModel;
import dtv.ui.model.IListSelectionModel;

public class DefaultListInputModel implements ICombinedListModel<Object> {
  private final List<Object> elements_ = new ArrayList<>();
  private final Selection selection_ = new Selection();

  @Override
  public List<Object> getElements() {
    return elements_;
  }

  @Override
  public void setElements(List<?> argElements) {
    elements_.clear();
    if (argElements != null) {
      elements_.addAll(argElements);
    }
    selection_.rows_.clear();
  }

  public void clearModel() {
    setElements(null);
  }

  @Override
  public int getSize() {
    return elements_.size();
  }

  @Override
  public ICombinedListModel<Object> getModel() {
    return this;
  }

  @Override
  public IListSelectionModel getSelectionModel() {
    return selection_;
  }

  public List<Object> getSelectedElements() {
    List<Object> l = new ArrayList<>();
    for (int r : selection_.getSelections()) {
      l.add(elements_.get(r));
    }
    return l;
  }

  @Override
  public boolean setSelection(Object argElement) {
    int i = elements_.indexOf(argElement);
    if (i >= 0) {
      selection_.setSelection(i);
    }
    return i >= 0;
  }

  @Override
  public void selectLast() {
    if (!elements_.isEmpty()) {
      selection_.setSelection(elements_.size() - 1);
    }
  }

  private class Selection implements IListSelectionModel {
    private final List<Integer> rows_ = new ArrayList<>();

    @Override
    public int[] getSelections() {
      return rows_.stream().mapToInt(Integer::intValue).toArray();
    }

    @Override
    public void setSelections(int[] argRows) {
      rows_.clear();
      for (int r : argRows) {
        rows_.add(r);
      }
    }

    @Override
    public void setSelection(int argRow) {
      setSelections(new int[] {argRow});
    }

    @Override
    public void selectFirst() {
      if (!elements_.isEmpty()) {
        setSelection(0);
      }
    }

    @Override
    public boolean isSelectionEmpty() {
      return rows_.isEmpty();
    }

    @Override
    public void setSelectionMode(int argMode) {
    }
  }
}
