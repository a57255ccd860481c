// Host stand-in: AbstractMakeSelectedDataEvent, a request that hands the op the element selected in a list model.
package dtv.pos.register;

import java.util.List;

import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.ui.model.ICombinedListModel;

/**
 * Host stand-in: the op's next event carries the selected element of getCurrentListModel() (null data when nothing
 * is selected). The chain runner asks makeEvent (a handler registered in posshell.RequestHandlers).
 */
public abstract class AbstractMakeSelectedDataEvent implements IOpRequest, java.io.Serializable {
  protected abstract ICombinedListModel getCurrentListModel();

  /** The event with the selected element. */
  public IXstEvent makeEvent() {
    ICombinedListModel<?> m = getCurrentListModel();
    Object selected = null;
    if (m != null) {
      int[] rows = m.getSelectionModel().getSelections();
      List<?> elements = m.getElements();
      selected = rows.length > 0 && rows[0] < elements.size() ? elements.get(rows[0]) : null;
    }
    return new XstDataAction(XstDataActionKey.ACCEPT, selected);
  }
}
