// Host stand-in: IValidationResult, the answer of a validation rule.
package dtv.pos.iframework.validation;

import dtv.i18n.IFormattable;

public interface IValidationResult {
  IValidationResult SUCCESS = SimpleValidationResult.SUCCESS_RESULT;

  boolean isValid();

  IFormattable getMessage();
}
