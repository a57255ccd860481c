// Host stand-in: EventManager.
package dtv.event;

/**
 * Host stand-in: registers handlers and posts events through the project's EventRouter. A handler registered for an
 * object receives the events that object throws.
 */
public class EventManager {
  private static final EventManager INSTANCE = new EventManager();

  private final EventRouter router_ = new EventRouter();

  public static EventManager getInstance() {
    return INSTANCE;
  }

  private static EventDescriptor descriptor(Object argWhere) {
    return argWhere instanceof EventDescriptor ? (EventDescriptor) argWhere : new EventDescriptor(argWhere);
  }

  public void registerEventHandler(IEventAware argHandler, Object argWhere) {
    registerEventHandler(argHandler, argWhere, null);
  }

  public void registerEventHandler(IEventAware argHandler, Object argWhere, IEventConstraint argConstraint) {
    router_.registerHandler((EventHandler) argHandler, descriptor(argWhere),
        new EventRouter.RegistrationParams(argConstraint, true));
  }

  public void deregisterEventHandler(IEventAware argHandler, Object argWhere) {
    router_.deregisterHandler((EventHandler) argHandler, descriptor(argWhere));
  }

  public void deregisterEventHandlers(Object argWhere) {
    router_.deregisterHandlers(descriptor(argWhere));
  }

  /** Posts an event thrown by the source. */
  public void post(Object argSource, EventEnum argName, Object argPayload) {
    post(null, argSource, argName, argPayload);
  }

  /** Posts an event thrown by the source below the hierarchy (handlers registered at the hierarchy receive it). */
  public void post(String argHierarchy, Object argSource, EventEnum argName, Object argPayload) {
    Event event = new Event(argSource, argName, argPayload);
    event.thrownBy_ = router_.getNodeAtHierarchy(argHierarchy, argSource);
    router_.event(event);
  }
}
