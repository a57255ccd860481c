// Host stand-in: an event: its name, its source and payload, and the node of the source it was thrown at.
package dtv.event;

public class Event {
  EventNode thrownBy_;
  private final EventEnum name_;
  private final Object source_;
  private final Object payload_;
  private long postDate_;

  public Event(Object argSource, EventEnum argName, Object argPayload) {
    source_ = argSource;
    name_ = argName;
    payload_ = argPayload;
  }

  public EventEnum getName() {
    return name_;
  }

  public Object getSource() {
    return source_;
  }

  @SuppressWarnings("unchecked")
  public <T> T getPayload() {
    return (T) payload_;
  }

  public void setPostDate(long argDate) {
    postDate_ = argDate;
  }

  public long getPostDate() {
    return postDate_;
  }

  @Override
  public String toString() {
    return name_ + "@" + source_;
  }
}
