// Host stand-in: a chosen action with the data entered with it.
package dtv.pos.framework.action;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;

public class XstDataAction extends XstEvent implements IXstDataAction {
  private final IXstActionKey key_;

  public XstDataAction(IXstActionKey argKey, Object argData) {
    super(argKey, argData);
    key_ = argKey;
  }

  @Override
  public IXstActionKey getActionKey() {
    return key_;
  }
}
