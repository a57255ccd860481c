// Host stand-in: receives the events delivered at the node it is registered at, or below it.
package dtv.event;

public abstract class EventHandler implements IEventAware {
  /** Told once the event queue has settled after an event this handler received. */
  public interface SettledNotifier {
    void queueSettled();
  }

  /** Called by the router; hands the event to handle(). */
  public SettledNotifier _event(Event argEvent) {
    handle(argEvent);
    return null;
  }

  protected abstract void handle(Event argEvent);
}
