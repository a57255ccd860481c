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

  /** Posts an event thrown by the source: the handlers registered for the source receive it. */
  public void post(Object argSource, EventEnum argName, Object argPayload) {
    postAt(argSource, argSource, argName, argPayload);
  }

  /** Posts the source's event where the handlers registered for the owner receive it (the router delivers above). */
  public void postAt(Object argOwner, Object argSource, EventEnum argName, Object argPayload) {
    Event event = new Event(argSource, argName, argPayload);
    event.thrownBy_ = router_.getNodeAtHierarchy(null, argOwner).getOrAddChild(argName.getName());
    router_.event(event);
  }
}
