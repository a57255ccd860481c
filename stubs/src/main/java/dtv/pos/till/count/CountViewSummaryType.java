// Host stand-in: CountViewSummaryType, declared as the project's code uses it.
package dtv.pos.till.count;

public class CountViewSummaryType {
  public CountViewSummaryType() {}
  public static CountViewSummaryType forName(String arg) { return null; }
}
