// Host stand-in: a list of children that remembers which were removed since it was loaded.
package dtv.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoricalList<T> extends ArrayList<T> {
  private static final long serialVersionUID = 1L;

  private final List<T> removed_ = new ArrayList<>();

  public HistoricalList(Collection<? extends T> argInitial) {
    if (argInitial != null) {
      super.addAll(argInitial);
    }
  }

  public void setCurrentList(List<? extends T> argList) {
    for (T t : this) {
      if (argList == null || !argList.contains(t)) {
        removed_.add(t);
      }
    }
    super.clear();
    if (argList != null) {
      super.addAll(argList);
    }
  }

  @Override
  public boolean remove(Object argItem) {
    boolean r = super.remove(argItem);
    if (r) {
      @SuppressWarnings("unchecked")
      T t = (T) argItem;
      removed_.add(t);
    }
    return r;
  }

  public List<T> getDeletedElements() {
    return removed_;
  }
}
