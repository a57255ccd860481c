// Host stand-in: RunReportRequest, asks the runner to fill a report.
package dtv.pos.reporting.fill;

import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.iframework.event.IXstEventListener;

public class RunReportRequest extends AbstractCustomOpRequest {
  private final IReportFill fill_;

  public RunReportRequest(IReportFill argFill) {
    fill_ = argFill;
  }

  @Override
  public void handleRequest(IXstEventListener argListener) {
    fill_.fill();
  }
}
