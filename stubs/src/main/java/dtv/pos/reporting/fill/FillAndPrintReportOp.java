// Host stand-in: FillAndPrintReportOp, declared as the project's code uses it.
package dtv.pos.reporting.fill;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.op.IOpResponse;

public class FillAndPrintReportOp extends Operation {
  public FillAndPrintReportOp() {}
  private IOpResponse fillReportResponse_;
  protected IOpResponse getFillReportResponse() { return fillReportResponse_; }
}
