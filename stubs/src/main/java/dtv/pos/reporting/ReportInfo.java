// Host stand-in: ReportInfo, a report to run: whether to run it, its data source, parameters and fill.
package dtv.pos.reporting;

import dtv.pos.reporting.fill.IReportFill;
import dtv.util.ListMap;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import posshell.ship.JasperReportFill;

public class ReportInfo {
  private boolean runReport_;
  private JRBeanCollectionDataSource dataSource_;
  private IReportFill reportFill_;
  private final ListMap<String, Object> parameterMap_ = new ListMap<>();

  public ReportInfo() {}

  /** The report of that name (a report template "reports/<name>.jrxml"), to be run. */
  public ReportInfo(String argReportName) {
    runReport_ = true;
    reportFill_ = new JasperReportFill(argReportName, this);
  }

  public boolean getRunReport() { return runReport_; }
  public void setRunReport(boolean arg) { runReport_ = arg; }
  public JRBeanCollectionDataSource getDataSource() { return dataSource_; }
  public void setDataSource(JRBeanCollectionDataSource arg) { dataSource_ = arg; }
  public IReportFill getReportFill() { return reportFill_; }
  public ListMap<String, Object> getParameterMap() { return parameterMap_; }
}
