// Host stand-in: RunReportRequest, declared as the project's code uses it.
package dtv.pos.reporting.fill;

import dtv.pos.iframework.op.req.IOpRequest;

public class RunReportRequest implements IOpRequest {
  public RunReportRequest() {}
  public RunReportRequest(IReportFill reportFill) {}
}
