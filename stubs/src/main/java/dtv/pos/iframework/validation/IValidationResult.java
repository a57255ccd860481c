// Host stand-in: IValidationResult, the outcome of a validation rule.
package dtv.pos.iframework.validation;

import dtv.i18n.IFormattable;

public interface IValidationResult {
  IValidationResult SUCCESS = new SimpleValidationResult(true, null);

  boolean isValid();

  IFormattable getMessage();
}
