// Host stand-in: ReportHelper, texts for reports: translations of keys and names.
package dtv.pos.reporting.fill;

import posshell.Settings;

public class ReportHelper implements IReportHelper {
  private static final ReportHelper INSTANCE = new ReportHelper();

  public static IReportHelper getInstance() {
    return INSTANCE;
  }

  /** The translation of the key (the key itself when it has none); the default when there is no key. */
  @Override
  public String translate(String argKey, String argDefault) {
    return argKey == null ? argDefault : Settings.translation(argKey);
  }

  @Override
  public String translateSafe(String argKey, String argDefault) {
    return translate(argKey, argDefault);
  }

  @Override
  public String getFirstLastName(String argFirst, String argLast) {
    return ((argFirst == null ? "" : argFirst) + " " + (argLast == null ? "" : argLast)).trim();
  }
}
