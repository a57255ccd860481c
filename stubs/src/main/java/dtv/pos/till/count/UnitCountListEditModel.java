// Host stand-in: UnitCountListEditModel, declared as the project's code uses it.
package dtv.pos.till.count;

import java.util.List;

public class UnitCountListEditModel {
  public UnitCountListEditModel() {}
  private List<ICountable> items_;
  public void updateListItems() {}
  public void setItems(List<ICountable> list) { items_ = list; }
}
