// Host stand-in: marks a model getter that returns a relationship by name.
package dtv.data2.access.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Relationship {
  String name();
}
