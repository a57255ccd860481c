// Host stand-in: RunReportRequest, asks for a report to be filled (and printed or shown).
package dtv.pos.reporting.fill;

import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.iframework.event.IXstEventListener;

public class RunReportRequest extends AbstractCustomOpRequest {
  private final IReportFill reportFill_;

  public RunReportRequest(IReportFill reportFill) { reportFill_ = reportFill; }

  @Override
  public void handleRequest(IXstEventListener argListener) {
    reportFill_.fill();
  }
}
