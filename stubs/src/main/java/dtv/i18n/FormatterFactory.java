// Host stand-in: FormatterFactory; LAST_FIRST_NAME gives "Last, First", other types the value's text.
package dtv.i18n;

import dtv.util.IName;

public class FormatterFactory {
  private static final FormatterFactory INSTANCE = new FormatterFactory();
  public FormatterFactory() {}
  public static FormatterFactory getInstance() { return INSTANCE; }
  public IFormatter getFormatter(FormatterType formatterType) {
    return new IFormatter() {
      @Override
      public String format(Object argValue, OutputContextType argContext) {
        return format(argValue);
      }

      @Override
      public String format(Object argValue) {
        if (formatterType == FormatterType.LAST_FIRST_NAME && argValue instanceof IName) {
          IName n = (IName) argValue;
          return n.getFirstName() == null ? n.getLastName() : n.getLastName() + ", " + n.getFirstName();
        }
        return argValue == null ? "" : argValue.toString();
      }
    };
  }
}
