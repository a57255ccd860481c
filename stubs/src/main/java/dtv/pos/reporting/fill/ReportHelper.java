// Host stand-in: ReportHelper, texts for reports (translations of the settings' "text.<key>").
package dtv.pos.reporting.fill;

import posshell.Settings;

/** Host stand-in: translate(key, default) and translateSafe(default, key) answer the key's translation, else the default. */
public class ReportHelper implements IReportHelper {
  private static final ReportHelper INSTANCE = new ReportHelper();

  public ReportHelper() {}
  public static IReportHelper getInstance() { return INSTANCE; }

  @Override
  public String translateSafe(String argDefault, String argKey) { return Settings.get("text." + argKey, argDefault); }

  @Override
  public String translate(String argKey, String argDefault) { return Settings.get("text." + argKey, argDefault); }

  @Override
  public String getFirstLastName(String argFirst, String argLast) {
    return ((argFirst == null ? "" : argFirst) + " " + (argLast == null ? "" : argLast)).trim();
  }
}
