// Host stand-in: BackgroundPrintFillListener, prints a report once its background fill has ended (on the shell's
// printer: its output, after a line "PRINT <report>").
package dtv.pos.reporting.fill;

import posshell.PosShell;

public class BackgroundPrintFillListener {
  public BackgroundPrintFillListener(IReportFill reportFill) {}

  public void fillFinished(String argReportName, String argText) {
    PosShell.out().println("PRINT " + argReportName);
    PosShell.out().print(argText);
  }
}
