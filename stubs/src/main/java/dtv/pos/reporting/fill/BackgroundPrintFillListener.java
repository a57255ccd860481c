// Host stand-in: BackgroundPrintFillListener, declared as the project's code uses it.
package dtv.pos.reporting.fill;

public class BackgroundPrintFillListener {
  public BackgroundPrintFillListener() {}
  public BackgroundPrintFillListener(IReportFill reportFill) {}
}
