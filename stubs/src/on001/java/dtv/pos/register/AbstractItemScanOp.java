// Host stand-in: AbstractItemScanOp, the host's prompt for the item to sell (keyed in or scanned).
package dtv.pos.register;

import dtv.hardware.types.InputType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.itm.IItem;

/**
 * Host stand-in: an item id entered (ACCEPT with data) or scanned (an INPUT_ITEM event) is looked up through the item
 * locator; the id goes into scope as ENTERED_ITEM_ID and the item as CURRENT_ITEM. An unknown id shows ITEM_NOT_FOUND
 * and asks again; any other action ends the chain.
 */
public class AbstractItemScanOp extends AbstractPromptOp {
  private static final long serialVersionUID = 1L;
  private static final ValueKey<String> ENTERED_ITEM_ID = new ValueKey<>(String.class, "ENTERED_ITEM_ID");
  private static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>(IItem.class, "CURRENT_ITEM");

  public AbstractItemScanOp() {}

  public AbstractItemScanOp(boolean arg) {
    super(arg);
  }

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    if (argEvent == null) {
      return handleInitialState(argCmd, null);
    }
    boolean entered = argEvent.getType() == InputType.INPUT_ITEM || (argEvent instanceof IXstDataAction
        && ((IXstDataAction) argEvent).getActionKey() == XstDataActionKey.ACCEPT && argEvent.getData() != null);
    if (!entered) {
      return HELPER.silentErrorResponse();
    }
    String id = argEvent.getStringData();
    IItem item = ItemLocator.getLocator().lookupItem(id);
    if (item == null) {
      return HELPER.getPromptResponse(PromptKey.valueOf("ITEM_NOT_FOUND"));
    }
    setScopedValue(ENTERED_ITEM_ID, id);
    setScopedValue(CURRENT_ITEM, item);
    return HELPER.completeResponse();
  }
}
