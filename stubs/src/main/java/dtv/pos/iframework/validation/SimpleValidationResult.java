// Host stand-in: SimpleValidationResult, a passed or failed validation with its message.
package dtv.pos.iframework.validation;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class SimpleValidationResult implements IValidationResult {
  static final IValidationResult SUCCESS_RESULT = new SimpleValidationResult(true, null);

  private final boolean valid_;
  private final IFormattable message_;

  public SimpleValidationResult(boolean argValid, IFormattable argMessage) {
    valid_ = argValid;
    message_ = argMessage;
  }

  public static IValidationResult getFailed(Object arg) {
    return new SimpleValidationResult(false, arg instanceof IFormattable ? (IFormattable) arg
        : FormattableFactory.getInstance().getSimpleFormattable(arg));
  }

  public static IValidationResult getFailed(String arg, IFormattable formattable, String arg2) {
    return new SimpleValidationResult(false, FormattableFactory.getInstance().getTranslatable(arg,
        new IFormattable[] {formattable, FormattableFactory.getInstance().getLiteral(arg2)}));
  }

  @Override
  public boolean isValid() {
    return valid_;
  }

  @Override
  public IFormattable getMessage() {
    return message_;
  }

  @Override
  public String toString() {
    return valid_ ? "VALID" : "FAILED " + message_;
  }
}
