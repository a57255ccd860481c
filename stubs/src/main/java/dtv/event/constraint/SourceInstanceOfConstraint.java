// Host stand-in: lets through events whose source is of a type.
package dtv.event.constraint;

import dtv.event.Event;
import dtv.event.IEventConstraint;

public class SourceInstanceOfConstraint implements IEventConstraint {
  private final Class<?> type_;

  public SourceInstanceOfConstraint(Class<?> argType) {
    type_ = argType;
  }

  @Override
  public boolean isSatisfied(Event argEvent) {
    return type_.isInstance(argEvent.getSource());
  }
}
