// Host stand-in: IReportHelper, declared as the project's code uses it.
package dtv.pos.reporting.fill;

public interface IReportHelper {
  String translateSafe(String arg, String arg2);
  String translate(String arg, String arg2);
  String getFirstLastName(String arg, String arg2);
}
