// Host stand-in: a node of the event tree: a hierarchy name or an object, with the handlers registered at it.
package dtv.event;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventNode {
  EventNode parent_;
  private final Map<Object, EventNode> children_ = new IdentityHashMap<>();
  private final Map<String, EventNode> namedChildren_ = new LinkedHashMap<>();
  private final Map<EventHandler, Object> handlers_ = new LinkedHashMap<>();

  synchronized EventNode getOrAddChild(Object argKey) {
    EventNode child = argKey instanceof String ? namedChildren_.get(argKey) : children_.get(argKey);
    if (child == null) {
      child = new EventNode();
      child.parent_ = this;
      if (argKey instanceof String) {
        namedChildren_.put((String) argKey, child);
      }
      else {
        children_.put(argKey, child);
      }
    }
    return child;
  }

  synchronized void addHandler(EventHandler argHandler, Object argParams) {
    handlers_.put(argHandler, argParams);
  }

  synchronized void removeHandler(EventHandler argHandler) {
    handlers_.remove(argHandler);
  }

  /** A copy, so handlers may register and deregister while an event is delivered; values are the router's. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  synchronized <P> Iterator<Map.Entry<EventHandler, P>> getHandlers() {
    return (Iterator) new ArrayList<>(handlers_.entrySet()).iterator();
  }
}
