// Host stand-in: ValidationResult, declared as the project's code uses it.
package dtv.pos.util.validation;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;

public class ValidationResult {
  public ValidationResult() {}
  public static IValidationResult getOverridable(IFormattable formattable, Object arg) { return null; }
}
