// Host stand-in: FormatterType, declared as the project's code uses it.
package dtv.i18n;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class FormatterType extends AbstractCodeEnum<FormatterType> {
  public static final FormatterType BASIC_NAME = new FormatterType("BASIC_NAME");
  public static final FormatterType LAST_FIRST_NAME = new FormatterType("LAST_FIRST_NAME");
  public static final FormatterType MONEY = new FormatterType("MONEY");
  protected FormatterType(String argName) {
    super(FormatterType.class, argName);
  }
}
