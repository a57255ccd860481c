// Host stand-in: EventManager.
package dtv.event;

/**
 * Host stand-in: registers handlers and posts events through the project's EventRouter. An event is thrown from a
 * leaf below its source's node (the router starts delivery at the parent of that leaf), so a handler registered for an
 * object, or at a hierarchy above it, receives the events that object throws.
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

  /** Posts an event thrown by the source (an object, or an EventDescriptor naming a hierarchy and/or object). */
  public void post(Object argSource, EventEnum argName, Object argPayload) {
    EventDescriptor where = argSource instanceof EventDescriptor ? (EventDescriptor) argSource : new EventDescriptor(null, argSource);
    postAt(where, where.getSource() != null ? where.getSource() : where.getHierarchy(), argName, argPayload);
  }

  /**
   * Posts the source's event where the handlers registered for the owner receive it: the event is thrown from a leaf
   * just below the owner's node, since the router delivers from the parent of that node upwards.
   */
  public void postAt(Object argOwner, Object argSource, EventEnum argName, Object argPayload) {
    EventDescriptor where = argOwner instanceof EventDescriptor ? (EventDescriptor) argOwner : new EventDescriptor(null, argOwner);
    Event event = new Event(argSource, argName, argPayload);
    event.thrownBy_ = new EventNode();
    event.thrownBy_.parent_ = router_.getNodeAtHierarchy(where.getHierarchy(), where.getSource());
    router_.event(event);
  }
}
