// Host stand-in: IReportFill, the filling of a report from its report info.
package dtv.pos.reporting.fill;

public interface IReportFill {
  void setIsBackground(boolean arg);
  void addFillListener(BackgroundPrintFillListener backgroundPrintFillListener);
  /** Fills the report; a background fill hands the filled report to its listeners, else it is shown. */
  void fill();
}
