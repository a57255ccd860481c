// Host stand-in: FormatterFactory, declared as the project's code uses it.
package dtv.i18n;

public class FormatterFactory {
  public FormatterFactory() {}
  public static FormatterFactory getInstance() { return null; }
  public IFormatter getFormatter(FormatterType formatterType) { return null; }
}
