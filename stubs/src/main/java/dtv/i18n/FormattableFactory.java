// Host stand-in: FormattableFactory.
package dtv.i18n;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;

import posshell.Settings;

/**
 * Host stand-in: makes formattable texts. A literal shows its value; a simple formattable formats money with two
 * decimals; a translatable shows the translation of its key (from the settings, else the key) with its arguments.
 */
public class FormattableFactory {
  private static final FormattableFactory INSTANCE = new FormattableFactory();

  public static FormattableFactory getInstance() {
    return INSTANCE;
  }

  public IFormattable getLiteral(Object argValue) {
    return text(argValue == null ? "" : String.valueOf(argValue));
  }

  public IFormattable getSimpleFormattable(Object argValue) {
    return getSimpleFormattable(argValue, null);
  }

  public IFormattable getSimpleFormattable(Object argValue, FormatterType argType) {
    if (argValue instanceof BigDecimal && argType == FormatterType.MONEY) {
      return text(((BigDecimal) argValue).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
    if (argValue instanceof String && ((String) argValue).startsWith("_")) {
      return getTranslatable((String) argValue);
    }
    return getLiteral(argValue);
  }

  /** A translated text with its arguments filled in. */
  public IFormattable getSimpleFormattable(String argKey, IFormattable[] argArgs) {
    return getTranslatable(argKey, argArgs);
  }

  public IFormattable getTranslatable(String argKey) {
    return getTranslatable(argKey, new IFormattable[0]);
  }

  public IFormattable getTranslatable(String argKey, IFormattable... argArgs) {
    String text = Settings.translation(argKey);
    if (argArgs != null) {
      for (int i = 0; i < argArgs.length; i++) {
        text = text.replace("{" + i + "}", Objects.toString(argArgs[i], ""));
      }
      if (argArgs.length > 0 && !text.contains(" ")) {
        text = text + " " + Arrays.toString(argArgs);
      }
    }
    return text(text);
  }

  private static IFormattable text(String argText) {
    return new IFormattable() {
      @Override
      public String toString(OutputContextType argContext) {
        return argText;
      }

      @Override
      public String toString() {
        return argText;
      }
    };
  }
}
