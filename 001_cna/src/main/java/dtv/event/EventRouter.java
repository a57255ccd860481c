package dtv.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * EventRouter is a bus for class {@link Event}s. The bus may be tuned for
 * different {@link EventDescriptor}s, and sources. The {@link #registerHandler}
 * calls indicate to a {@link EventHandler} an interest in messages for
 * particular {@link EventDescriptor}s and sources. The {@link #event} call is
 * used to send out an {@link Event} to all interested listeners.
 */
public final class EventRouter {

  /**
   * The Logger instance used to log messages.
   */
  private static final Logger logger_ = Logger.getLogger(EventRouter.class);

  /**
   * Used for performance reasons.
   */
  private static final boolean isInfoEnabled_ = logger_.isInfoEnabled();

  /**
   * Used for performance reasons.
   */
  private static final boolean isDebugEnabled_ = logger_.isDebugEnabled();

  /**
   * 'base_' represents the 'root' of the 'EventHandler' tree. Every event will
   * be examined starting here. This class represents the entity to which a
   * handler may be registered. The tree 'forks' two ways: first by {@link String
   * hierarchical addresses}; second by 'source' associated with an
   * {@link EventDescriptor}. This should be treated as private to the
   * EventRouter class.
   */
  EventNode base_ = new EventNode();

  /**
   * A collection of {@link Event} instances waiting to be processed.
   */
  private final Queue<Event> eventQueue_ = new LinkedList<Event>();

  /**
   * A collection of {@link EventHandler.SettledNotifier} instances to be
   * notified.
   */
  private final List<EventHandler.SettledNotifier> settlingNotes_ = new LinkedList<EventHandler.SettledNotifier>();

  /**
   * Stops all deliveries to the given handler for the given {@link EventDescriptor}.
   * 
   * @param argHandler
   *          The EventHandler no longer interested in the EventDescriptor.
   * @param argDesc
   *          The EventDescriptor of no interest.
   */
  void deregisterHandler(EventHandler argHandler, EventDescriptor argDesc) {

    // Gain exclusive access to this collection.
    synchronized (eventQueue_) {
      // Get the node for this descriptor.
      EventNode fromWhich = getNodeAtHierarchy(argDesc.hierarchy_,
          argDesc.source_);
      // Remove the handler.
      fromWhich.removeHandler(argHandler);

      // The logging.
      if (isDebugEnabled_) {
        logger_.debug(new StringBuilder("Removed handler: ").append(argDesc)
            .toString());
      }
    } // synchronized (eventQueue_)
  }

  /**
   * The node lookup runs before the lock; it is still guarded by this router's own monitor.
   */
  void deregisterHandlers(EventDescriptor argDesc) {
    EventNode node = getNodeAtHierarchy(argDesc.getHierarchy(),
        argDesc.getSource());
    Map.Entry<EventHandler, RegistrationParams> tuple = null;
    // Gain exclusive access to this collection.
    synchronized (eventQueue_) {
      // Keys are copied first because deregisterHandler changes the node's handler map, and
      // removing while iterating it could fail or skip entries.
      Collection<EventHandler> tempHandlers = new ArrayList<EventHandler>();
      Iterator<Map.Entry<EventHandler, RegistrationParams>> handlers = node
          .getHandlers();
      while (handlers.hasNext()) {
        tuple = handlers.next();
        if (tuple != null && tuple.getKey() != null) {
          tempHandlers.add(tuple.getKey());
        }
      }
      for (EventHandler handler : tempHandlers) {
        // The eventQueue_ lock is already held here; Java monitors are reentrant, so the nested
        // lock in deregisterHandler does not block.
        deregisterHandler(handler, argDesc);
      }
    }
  }

  /**
   * Processes the given <code>Event</code> and any queued events, then
   * notifies the collected settled notifiers.
   * 
   * @param argEvent The event to be fired.
   */
  void event(Event argEvent) {

    // Begin with the given one and work through any that we hit.
    Event currentEvent = argEvent;

    do {
      // Log the event being processed.
      if (isDebugEnabled_) {
        logger_.debug(new StringBuilder("Processing event [").append(
            currentEvent).append("]").toString());
      }

      // The post date is set at the moment of dispatch, so queued events get the time they were
      // processed rather than the time they were queued.
      currentEvent.setPostDate(System.currentTimeMillis());
      // Dispatch th event.
      try {
        // eventImpl never returns false, so this early return is not reached and queued events are
        // always drained.
        if (!eventImpl(currentEvent)) {
          // The event implementation has blocked. Get out.
          return;
        }
      } catch (Exception ex) {
        // If we catch an exception here it's because of something that is out
        // of our
        // control.
        logger_.error("CAUGHT EXCEPTION", ex);
      }
      // Now, process the rest of the events.
      synchronized (eventQueue_) {
        // The poll runs under the same lock that registration uses, so the loop sees a consistent
        // queue; once the queue is empty the loop ends and the settled notifiers are run.
        currentEvent = eventQueue_.isEmpty() ? null : eventQueue_.poll();
      }
    } while (currentEvent != null);

    // Notifiers run once, only after the whole queue has drained, and are then cleared; a notifier
    // collected by several handlers in one burst runs a single time.
    synchronized (settlingNotes_) {
      for (EventHandler.SettledNotifier settledNotifier : settlingNotes_) {
        settledNotifier.queueSettled();
      }
      settlingNotes_.clear();
    }
  }

  /**
   * EventRouter is using some 'file system' ideas in the manner it routes
   * events. The {@link EventDescriptor#source_} is somewhat like a drive letter
   * (only applied in the shared context of the {@link EventDescriptor#hierarchy_}) and the
   * hierarchy is like a directory/file structure. The event will start
   * traversing the 'tree' at the specific drive letter location specified by the
   * event. We need to walk from the local tree (source) to the root tree and
   * notify any and all handlers that have an interest in this event.
   * 
   * @param argEvent
   *          The event being routed to the listeners.
   * 
   * @return always <code>true</code>.
   */
  boolean eventImpl(Event argEvent) {

    // Hold on to handlers until we can call them all at the end.
    List<EventHandler> handlersToNotify = null;

    // We need to walk from the given node to the base - as often as possible.
    // The Event knows where thrown from so start there.
    EventNode currentNode = argEvent.thrownBy_.parent_;

    // Cached for performance.
    EventHandler handler = null;
    IEventConstraint constraint = null;

    // Delivery starts at the parent of the node the event was thrown from, then climbs to the
    // root; handlers on every ancestor are collected, so a handler registered at a shorter
    // hierarchy receives events from all names below it.
    do {
      // Check every handler registered at this node.
      for (Iterator<Map.Entry<EventHandler, RegistrationParams>> handlers = currentNode
          .getHandlers(); handlers.hasNext();) {
        Map.Entry<EventHandler, RegistrationParams> tuple = handlers.next();
        if (tuple == null) {
          continue;
        }
        handler = tuple.getKey();
        constraint = tuple.getValue().constraint_;

        // The logging
        if (isDebugEnabled_) {
          logger_
              .debug(new StringBuilder("Evaluating [").append(constraint)
                  .append("] against [").append(argEvent).append(
                      "] for possible ").append(" delivery to [")
                  .append(handler).append("]").toString());
        }

        // A null key is skipped; a null constraint means the handler accepts every event reaching
        // this node.
        if (handler != null) {
          boolean deliverEvent = true;
          // Are we matching on constraint?
          if (constraint != null) {
            deliverEvent = constraint.isSatisfied(argEvent);
          }
          if (deliverEvent) {
            if (isInfoEnabled_) {
              logger_.info(new StringBuilder("--->>").append(argEvent).append(
                  " satisfies constraint [").append(constraint).append(
                  "] for handler [").append(handler).append("]").toString());
            }

            // The list is created lazily, so an event with no interested handler allocates
            // nothing.
            if (handlersToNotify == null) {
              handlersToNotify = new ArrayList<EventHandler>();
            }
            // Save it to deliver the event to it later.
            handlersToNotify.add(handler);
          } // if (deliverEvent)
          else {
            if (isDebugEnabled_) {
              logger_.debug(new StringBuilder("---XX").append(argEvent).append(
                  " fails constraint [").append(constraint).append(
                  "] for handler [").append(handler).append("]").toString());
            }
          }
        }// if (handler != null)
      }

      // Work toward the root.
      currentNode = currentNode.parent_;
    } while (currentNode != null);

    // Handlers are called only after the whole walk is finished, so a handler that changes
    // registrations does not alter the node iteration in progress.
    if (handlersToNotify != null) {
      // Notify the handlers next.
      for (EventHandler asyncHandler : handlersToNotify) {
        // Start the process of notifying the listeners.
        handleEvent(argEvent, asyncHandler);
      }
      return true;
    }

    return true;
  }

  /**
   * Answers the {@link EventNode} at the given hierarchy.
   * 
   * @param hierName
   *          A 'delimited' set of names.
   * 
   * @param instance
   *          The source whose leaf node is wanted, or <code>null</code>.
   * 
   * @return An EventNode at the given address.
   */
  synchronized EventNode getNodeAtHierarchy(String hierName, Object instance) {

    // Start with the root.
    EventNode current = base_;

    // A null hierarchy resolves to the root, or to the source's child of the root.
    if (hierName != null) {
      // Walk down the branches.
      StringTokenizer tokens = new StringTokenizer(hierName, ".", false);

      // Names are split on '.', so "a.b.c" walks root, a, b, c; empty segments from ".." or a
      // leading dot are dropped by StringTokenizer, so "a..b" equals "a.b".
      while (tokens.hasMoreElements()) {
        // Lookup creates missing nodes, so calling this for a deregistration or a query may grow
        // the tree.
        current = current.getOrAddChild(tokens.nextElement());
      }
    }

    // If the instance is not 'null', then we want to add the leaf node for it,
    // as well.
    if (instance != null) {
      // The source becomes a leaf under the last name node, so a per-source handler sits below the
      // shared one for that hierarchy and events from that source also reach the shared handlers
      // on the walk upward.
      current = current.getOrAddChild(instance);
    }

    return current;
  }

  /**
   * Adds the given {@link EventHandler} to receive {@link Event}s for the given
   * {@link EventDescriptor}.
   * 
   * @param argHandler
   *          The handler that should have {@link Event}s delivered to it.
   * 
   * @param argDesc
   *          The descriptor that defines the 'who' and the 'what' of the
   *          {@link Event}s to be delivered.
   * 
   * @param argRegParams
   *          The parameters used for this registration of a handler.
   */
  void registerHandler(EventHandler argHandler, EventDescriptor argDesc,
      RegistrationParams argRegParams) {

    // Lock so we can keep the moving parts from moving.
    synchronized (eventQueue_) {
      // Find the node where the handler will be placed.
      EventNode toWhich = getNodeAtHierarchy(argDesc.hierarchy_, argDesc.source_);
      // Attach the handler to the node.
      toWhich.addHandler(argHandler, argRegParams);

      if (isDebugEnabled_) {
        logger_.debug(new StringBuilder("Added handler [").append(argHandler)
            .append("]@[").append(argDesc).append("]").toString());
      }
    } // synchronized (eventQueue_)
  }

  /**
   * This method will call the <code>_event</code> method on the
   * <code>handler</code>.
   * 
   * @param argEvent
   *          The {@link Event} being sent to the {@link EventHandler}.
   * 
   * @param argHandler
   *          The {@link EventHandler} receiving the event.
   */
  private void handleEvent(Event argEvent, EventHandler argHandler) {

    // Any exception from a handler is logged and swallowed, so one failing handler does not stop
    // delivery to the others or the draining of the queue.
    try {
      // Deliver the event to the handler.
      EventHandler.SettledNotifier notify = argHandler._event(argEvent);

      synchronized (settlingNotes_) {
        // Duplicates are skipped so each notifier fires at most once per call to event, even when
        // many handlers return the same one.
        if (notify != null && !settlingNotes_.contains(notify)) {
          settlingNotes_.add(notify);
        }
      }

    } catch (Exception ex) {
      // If we catch an exception here it's because of something that is out
      // of our
      // control. Don't punish the rest of the world.
      logger_.error("CAUGHT EXCEPTION", ex);
    }
  }

  /**
   * RegistrationParams captures the parameters used to register a listener with
   * the {@link EventRouter}.
   */
  static class RegistrationParams {

    /**
     * Contains the source filter info.
     */
    final IEventConstraint constraint_;

    /**
     * Indicates if the handlers should get called in a 'synchronous' manner.
     */
    final boolean synchronous_;

    /**
     * Provides the means to set up this class instance and associate it with
     * the handler in the {@link EventNode}.
     * 
     * @param argConstraint
     *          The filter information.
     * 
     * @param argSynchronous
     *          The indicator of whether this handler should be called in a sync
     *          fashion.
     */
    RegistrationParams(IEventConstraint argConstraint, boolean argSynchronous) {
      // A null constraint is allowed and means no filtering.
      constraint_ = argConstraint;
      // The synchronous flag is only stored here; this router's dispatch loop does not read it.
      synchronous_ = argSynchronous;
    }

    /**
     * Describes the details of this instance.
     * 
     * @return The String specifying the information contained in this class.
     */
    @Override
    public String toString() {
      return new StringBuilder("<constraint=[").append(constraint_).append(
          "]; syncrhonous=[").append(synchronous_).append("]>").toString();
    }
  }

}
