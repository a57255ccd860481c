// POS shell: the host's start of a report: the report info of the report named by the op parameter "report".
package posshell.orders;

import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.reporting.ReportInfo;

/** Puts a report info to run (with a {@link ReportFill} of the report) in scope as REPORT_INFO. */
public class PrepareReportOp extends Operation {
  private static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>(ReportInfo.class, "REPORT_INFO");

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    ReportInfo info = new ReportInfo();
    info.setReportFill(new ReportFill(getParameter("report").toString(), info));
    setScopedValue(REPORT_INFO, info);
    return HELPER.completeResponse();
  }
}
