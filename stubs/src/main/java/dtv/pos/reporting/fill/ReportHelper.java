// Host stand-in: ReportHelper; names as "First Last", translations as the key's text.
package dtv.pos.reporting.fill;

public class ReportHelper implements IReportHelper {
  private static final ReportHelper INSTANCE = new ReportHelper();
  public ReportHelper() {}
  public static IReportHelper getInstance() { return INSTANCE; }
  @Override
  public String getFirstLastName(String argFirst, String argLast) {
    return ((argFirst == null ? "" : argFirst) + " " + (argLast == null ? "" : argLast)).trim();
  }
  @Override
  public String translate(String argKey, String argDefault) { return posshell.Settings.get("text." + argKey, argDefault); }
  @Override
  public String translateSafe(String argKey, String argDefault) { return translate(argKey, argDefault); }
}
