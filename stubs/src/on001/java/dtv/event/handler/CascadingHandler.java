// Host stand-in: re-posts the events of an owner's children as events of the owner, so that its listeners see them.
package dtv.event.handler;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;

public class CascadingHandler extends EventHandler {
  private final Object owner_;

  public CascadingHandler(Object argOwner) {
    owner_ = argOwner;
  }

  @Override
  protected void handle(Event argEvent) {
    if (argEvent.getSource() != owner_) {
      EventManager.getInstance().post(owner_, argEvent.getName(), argEvent.getPayload());
    }
  }
}
