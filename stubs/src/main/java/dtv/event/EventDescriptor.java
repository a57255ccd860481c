// Host stand-in: where a handler listens: a dotted hierarchy of names, an object below it, or both.
package dtv.event;

public class EventDescriptor {
  String hierarchy_;
  Object source_;

  public EventDescriptor(Object argSource) {
    if (argSource instanceof String) {
      hierarchy_ = (String) argSource;
    }
    else {
      source_ = argSource;
    }
  }

  public EventDescriptor(String argHierarchy, Object argSource) {
    hierarchy_ = argHierarchy;
    source_ = argSource;
  }

  public String getHierarchy() {
    return hierarchy_;
  }

  public Object getSource() {
    return source_;
  }

  @Override
  public String toString() {
    return "<" + hierarchy_ + "|" + source_ + ">";
  }
}
