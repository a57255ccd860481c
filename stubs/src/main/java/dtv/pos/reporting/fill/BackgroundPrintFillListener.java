// Host stand-in: BackgroundPrintFillListener, prints a report once its background fill is done.
package dtv.pos.reporting.fill;

import posshell.ship.Printer;

public class BackgroundPrintFillListener {
  public BackgroundPrintFillListener(IReportFill argFill) {
  }

  /** The report is filled: print it. */
  public void fillComplete(String argReport, String argText) {
    Printer.print(argReport, argText);
  }
}
