// Host stand-in: lets through events of one name.
package dtv.event.constraint;

import dtv.event.Event;
import dtv.event.EventEnum;
import dtv.event.IEventConstraint;

public class NameConstraint implements IEventConstraint {
  private final EventEnum name_;

  public NameConstraint(EventEnum argName) {
    name_ = argName;
  }

  @Override
  public boolean isSatisfied(Event argEvent) {
    return argEvent.getName() != null && argEvent.getName().getName().equals(name_.getName());
  }
}
