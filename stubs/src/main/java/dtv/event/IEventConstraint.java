// Host stand-in: decides whether an event reaches a handler.
package dtv.event;

public interface IEventConstraint {
  boolean isSatisfied(Event argEvent);
}
