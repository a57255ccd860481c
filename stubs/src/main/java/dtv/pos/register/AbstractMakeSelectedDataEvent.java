// Host stand-in: AbstractMakeSelectedDataEvent, declared as the project's code uses it.
package dtv.pos.register;

import dtv.ui.model.ICombinedListModel;

public class AbstractMakeSelectedDataEvent {
  public AbstractMakeSelectedDataEvent() {}
  private ICombinedListModel currentListModel_;
  protected ICombinedListModel getCurrentListModel() { return currentListModel_; }
}
