// Host stand-in: AbstractListPromptOp.
package dtv.pos.framework.ui.op;

import java.util.ArrayList;
import java.util.List;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;

/**
 * Host stand-in: a prompt that offers a list. An empty list shows the empty-list prompt; one entry is taken unless
 * showListIfOne says to show it. An answer of entry numbers ("2" or "1,3", counted from 1) chooses entries, which reach
 * handlePromptResponse as the event's data; any other action goes to handleDataAction.
 */
public abstract class AbstractListPromptOp extends AbstractPromptOp {
  private Object[] list_;

  protected abstract Object[] getPromptList(IXstCommand argCmd, IXstEvent argEvent);

  protected boolean showListIfOne(IXstCommand argCmd) {
    return false;
  }

  protected IPromptKey getEmptyListPromptKey(IXstCommand argCmd) {
    return null;
  }

  @Override
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    list_ = getPromptList(argCmd, argEvent);
    if (list_ == null || list_.length == 0) {
      IPromptKey empty = getEmptyListPromptKey(argCmd);
      return empty == null ? HELPER.silentErrorResponse() : HELPER.getPromptResponse(OpStatus.ERROR_HALT, empty);
    }
    if (list_.length == 1 && !showListIfOne(argCmd)) {
      return handlePromptResponse(argCmd, new dtv.pos.framework.action.XstDataAction(XstDataActionKey.ACCEPT, list_[0]));
    }
    IFormattable[] args = getPromptArgs(argCmd, argEvent);
    IFormattable[] withList = new IFormattable[args.length + list_.length];
    System.arraycopy(args, 0, withList, 0, args.length);
    for (int i = 0; i < list_.length; i++) {
      withList[args.length + i] = ff_.getLiteral((i + 1) + ") " + text(list_[i]));
    }
    return getPromptResponse(argCmd, argEvent, getDefaultPromptKey(argCmd), withList);
  }

  /** An entry as text: its own, else (a plain bean) its properties. */
  private static String text(Object argEntry) {
    try {
      return argEntry.getClass().getMethod("toString").getDeclaringClass() == Object.class ? posshell.Show.text(argEntry)
          : String.valueOf(argEntry);
    }
    catch (NoSuchMethodException ex) {
      return String.valueOf(argEntry);
    }
  }

  @Override
  protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
    if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getActionKey() != XstDataActionKey.ACCEPT) {
      return handleDataAction(argCmd, (IXstDataAction) argEvent);
    }
    Object data = argEvent.getData();
    if (data != null && list_ != null && data.toString().matches("\\d+(\\s*,\\s*\\d+)*")) {
      List<Object> chosen = new ArrayList<>();
      for (String n : data.toString().split("\\s*,\\s*")) {
        chosen.add(list_[Integer.parseInt(n) - 1]);
      }
      argEvent.setData(chosen.size() == 1 ? chosen.get(0) : chosen);
    }
    return handlePromptResponse(argCmd, argEvent);
  }

  @Override
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    return HELPER.silentErrorResponse();
  }
}
