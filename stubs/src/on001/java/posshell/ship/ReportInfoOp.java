// POS shell: puts the info of a report in scope (as the host's report chains do before their data source ops).
package posshell.ship;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.spring.ValueKeys;

/** Parameter "report": the report's name (its template is the resource "reports/<name>.jrxml"). */
public class ReportInfoOp extends Operation {
  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    setScopedValue(ValueKeys.REPORT_INFO, new ReportInfo(getParameter("report").toString()));
    return HELPER.completeResponse();
  }
}
