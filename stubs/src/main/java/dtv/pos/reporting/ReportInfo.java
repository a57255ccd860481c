// Host stand-in: ReportInfo, a report to run: whether it runs, its fill, its data source and its parameters.
package dtv.pos.reporting;

import java.util.HashMap;
import java.util.Map;

import dtv.pos.reporting.fill.IReportFill;
import net.sf.jasperreports.engine.JRDataSource;

public class ReportInfo {
  private boolean runReport_ = true;
  private JRDataSource dataSource_;
  private IReportFill reportFill_;
  private final Map<String, Object> parameterMap_ = new HashMap<>();

  public ReportInfo() {}
  public boolean getRunReport() { return runReport_; }
  public void setRunReport(boolean arg) { runReport_ = arg; }
  public JRDataSource getDataSource() { return dataSource_; }
  public void setDataSource(JRDataSource argDataSource) { dataSource_ = argDataSource; }
  public IReportFill getReportFill() { return reportFill_; }
  public void setReportFill(IReportFill argFill) { reportFill_ = argFill; }
  public Map<String, Object> getParameterMap() { return parameterMap_; }
}
