// Host stand-in: a text that is formatted when shown.
package dtv.i18n;

public interface IFormattable {
  IFormattable EMPTY = FormattableFactory.getInstance().getLiteral("");

  String toString(OutputContextType argContext);
}
