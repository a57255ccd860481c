// Host stand-in: IReportFill, declared as the project's code uses it.
package dtv.pos.reporting.fill;

public interface IReportFill {
  void setIsBackground(boolean arg);
  void addFillListener(BackgroundPrintFillListener backgroundPrintFillListener);
}
