// Host stand-in: the name of an event a data model posts (a field set, a child added or removed).
package dtv.event;

public class EventEnum implements java.io.Serializable {
  private final String name_;

  public EventEnum(String argName) {
    name_ = argName;
  }

  /** A constraint that lets through events of this name. */
  public IEventConstraint toConstraint() {
    return new dtv.event.constraint.NameConstraint(this);
  }

  public String getName() {
    return name_;
  }

  @Override
  public String toString() {
    return name_;
  }
}
