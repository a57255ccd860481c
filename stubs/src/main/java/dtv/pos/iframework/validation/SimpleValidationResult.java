// Host stand-in: SimpleValidationResult, declared as the project's code uses it.
package dtv.pos.iframework.validation;

import dtv.i18n.IFormattable;

public class SimpleValidationResult {
  public SimpleValidationResult() {}
  public static IValidationResult getFailed(Object arg) { return null; }
  public static IValidationResult getFailed(String arg, IFormattable formattable, String arg2) { return null; }
}
