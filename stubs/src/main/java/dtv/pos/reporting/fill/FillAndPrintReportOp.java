// Host stand-in: FillAndPrintReportOp, the op that fills and prints the report in scope.
package dtv.pos.reporting.fill;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/** Answers what getFillReportResponse gives (the project's ops say how their report runs). */
public class FillAndPrintReportOp extends Operation {
  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    return getFillReportResponse();
  }

  protected IOpResponse getFillReportResponse() {
    return HELPER.completeResponse();
  }
}
