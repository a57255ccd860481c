// Host stand-in: DenominationCountListEditModel, declared as the project's code uses it.
package dtv.pos.till.count;

import dtv.data2.access.DefaultQueryResult;
import dtv.ui.model.IListSelectionModel;
import java.util.List;

public class DenominationCountListEditModel {
  public DenominationCountListEditModel() {}
  public DenominationCountListEditModel(List<ICountable> list) {}
  private IListSelectionModel selectionModel_;
  private List items_;
  private DefaultQueryResult selectedElements_;
  public IListSelectionModel getSelectionModel() { return selectionModel_; }
  public List getItems() { return items_; }
  public DefaultQueryResult getSelectedElements() { return selectedElements_; }
  public void updateListItems() {}
}
