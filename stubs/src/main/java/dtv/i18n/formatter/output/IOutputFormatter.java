// Host stand-in: IOutputFormatter, declared as the project's code uses it.
package dtv.i18n.formatter.output;

public interface IOutputFormatter {
}
