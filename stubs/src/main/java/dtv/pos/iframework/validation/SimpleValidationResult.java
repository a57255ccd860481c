// Host stand-in: SimpleValidationResult, a passed or failed validation with its message.
package dtv.pos.iframework.validation;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class SimpleValidationResult implements IValidationResult {
  private final boolean valid_;
  private final IFormattable message_;

  SimpleValidationResult(boolean argValid, IFormattable argMessage) {
    valid_ = argValid;
    message_ = argMessage;
  }

  /** A failure whose message is the translation of the key. */
  public static IValidationResult getFailed(String argMessageKey) {
    return getFailed(FormattableFactory.getInstance().getTranslatable(argMessageKey));
  }

  public static IValidationResult getFailed(IFormattable argMessage) {
    return new SimpleValidationResult(false, argMessage);
  }

  public static IValidationResult getFailed(String argMessageKey, IFormattable argArg, String argArg2) {
    return getFailed(FormattableFactory.getInstance().getTranslatable(argMessageKey,
        new IFormattable[] {argArg, FormattableFactory.getInstance().getLiteral(argArg2)}));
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
    return valid_ ? "VALID" : "INVALID " + message_;
  }
}
