// Host stand-in: IFormatter, declared as the project's code uses it.
package dtv.i18n;

public interface IFormatter {
  String format(Object arg, OutputContextType outputContextType);
  String format(Object arg);
}
