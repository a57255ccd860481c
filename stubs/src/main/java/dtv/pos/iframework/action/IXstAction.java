// Host stand-in: an event made by choosing an action.
package dtv.pos.iframework.action;

import dtv.pos.iframework.event.IXstEvent;

public interface IXstAction extends IXstEvent {
  IXstActionKey getActionKey();
}
