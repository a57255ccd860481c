// Host stand-in: IReportFill, fills a report (now or in the background) and tells its listeners.
package dtv.pos.reporting.fill;

public interface IReportFill {
  void setIsBackground(boolean arg);

  void addFillListener(BackgroundPrintFillListener argListener);

  /** Fills the report with its data source and parameters; in the background when so set. */
  void fill();
}
