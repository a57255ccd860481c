// POS shell: posts the changes of the stand-in's data models as events (run at start, "shell.init").
package posshell;

import dtv.event.EventDescriptor;
import dtv.event.EventEnum;
import dtv.event.EventManager;

/**
 * A change of a generic data model becomes an event of that model, delivered to the handlers registered for the
 * model and for each model that holds it (a line's change reaches its document), as the host's models do, and to
 * those registered at the privileged descriptor.
 */
public class ModelEvents implements Runnable {
  /** Where handlers hear the changes of every model (the sale screen's customer panel listens there). */
  private static final String PRIVILEGED = "PrivilegedEventDescriptor";

  @Override
  public void run() {
    ModelProxy.setEvents((model, name, payload) -> {
      EventEnum event = new EventEnum(name);
      for (Object owner = model; owner != null; owner = ModelProxy.owner(owner)) {
        EventManager.getInstance().postAt(owner, model, event, payload);
      }
      EventManager.getInstance().postAt(new EventDescriptor(PRIVILEGED), model, event, payload);
    });
  }
}
