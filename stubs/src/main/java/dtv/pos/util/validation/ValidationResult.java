// Host stand-in: ValidationResult, a failed validation that a user with the privilege may override.
package dtv.pos.util.validation;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class ValidationResult {
  public ValidationResult() {}

  /** A failure with the message, saying that the privilege may override it. */
  public static IValidationResult getOverridable(IFormattable argMessage, Object argPrivilege) {
    return SimpleValidationResult.getFailed(FormattableFactory.getInstance().getLiteral(
        argMessage + " (overridable" + (argPrivilege == null ? "" : " with " + argPrivilege) + ")"));
  }
}
