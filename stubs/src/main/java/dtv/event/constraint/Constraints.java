// Host stand-in: combines constraints.
package dtv.event.constraint;

import dtv.event.IEventConstraint;

public class Constraints {
  public static IEventConstraint or(IEventConstraint... argConstraints) {
    return e -> {
      for (IEventConstraint c : argConstraints) {
        if (c.isSatisfied(e)) {
          return true;
        }
      }
      return false;
    };
  }
}
