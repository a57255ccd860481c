// Host stand-in: ValueWrapperFactory, declared as the project's code uses it.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.IValueWrapperFactory;

public class ValueWrapperFactory {
  public ValueWrapperFactory() {}
  public static IValueWrapperFactory makeWrapperFactory(Class arg) { return null; }
}
