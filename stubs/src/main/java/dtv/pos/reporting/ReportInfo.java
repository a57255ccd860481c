// Host stand-in: ReportInfo, declared as the project's code uses it.
package dtv.pos.reporting;

import dtv.pos.reporting.fill.IReportFill;
import dtv.util.ListMap;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ReportInfo {
  public ReportInfo() {}
  private boolean runReport_;
  private JRBeanCollectionDataSource dataSource_;
  private IReportFill reportFill_;
  private ListMap parameterMap_;
  public boolean getRunReport() { return runReport_; }
  public JRBeanCollectionDataSource getDataSource() { return dataSource_; }
  public IReportFill getReportFill() { return reportFill_; }
  public ListMap getParameterMap() { return parameterMap_; }
  public void setDataSource(JRBeanCollectionDataSource jRBeanCollectionDataSource) { dataSource_ = jRBeanCollectionDataSource; }
}
