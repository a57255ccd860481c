// Host stand-in: ReportHelper, declared as the project's code uses it.
package dtv.pos.reporting.fill;

public class ReportHelper {
  public ReportHelper() {}
  public static IReportHelper getInstance() { return null; }
}
