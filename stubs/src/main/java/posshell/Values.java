// POS shell: turns typed text into the value a setter or event expects.
package posshell;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Values {
  private Values() {
  }

  /** Text of whole digits becomes an Integer (or Long), a decimal a BigDecimal; other text stays text. */
  public static Object parse(String argText) {
    if (argText == null || argText.isEmpty()) {
      return null;
    }
    if (argText.matches("-?\\d{1,9}")) {
      return Integer.valueOf(argText);
    }
    if (argText.matches("-?\\d+")) {
      return Long.valueOf(argText);
    }
    if (argText.matches("-?\\d*\\.\\d+")) {
      return new BigDecimal(argText);
    }
    return argText;
  }

  /** The value a getter of that type answers when nothing was set: zero or false for primitives, else null. */
  public static Object defaultFor(Class<?> argType) {
    if (argType == boolean.class) {
      return Boolean.FALSE;
    }
    if (argType == char.class) {
      return '\0';
    }
    if (argType.isPrimitive() && argType != void.class) {
      return convert("0", argType);
    }
    return null;
  }

  public static Object convert(Object argValue, Class<?> argType) {
    if (argValue == null || argType.isInstance(argValue)) {
      return argValue;
    }
    String s = argValue.toString().trim();
    if (argType == String.class) {
      return s;
    }
    if (argType == BigDecimal.class) {
      return new BigDecimal(s);
    }
    if (argType == Integer.class || argType == int.class) {
      return Integer.valueOf(s);
    }
    if (argType == Long.class || argType == long.class) {
      return Long.valueOf(s);
    }
    if (argType == Boolean.class || argType == boolean.class) {
      return Boolean.valueOf(s);
    }
    if (argType == Double.class || argType == double.class) {
      return Double.valueOf(s);
    }
    if (argType == short.class || argType == Short.class) {
      return Short.valueOf(s);
    }
    if (argType == float.class || argType == Float.class) {
      return Float.valueOf(s);
    }
    if (argType == byte.class || argType == Byte.class) {
      return Byte.valueOf(s);
    }
    if (argType == Class.class) {
      try {
        return Class.forName(s);
      }
      catch (ClassNotFoundException ex) {
        throw new IllegalArgumentException(ex);
      }
    }
    if (argType == Date.class) {
      try {
        return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s);
      }
      catch (java.text.ParseException ex) {
        throw new IllegalArgumentException(ex);
      }
    }
    return argValue;
  }
}
