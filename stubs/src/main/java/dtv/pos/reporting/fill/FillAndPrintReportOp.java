// Host stand-in: FillAndPrintReportOp, fills the report of the report info in scope.
package dtv.pos.reporting.fill;

import java.util.Collection;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.reporting.ReportInfo;
import dtv.util.config.IConfigObject;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Host stand-in: asks for the report of the report info in scope (REPORT_INFO) to be filled; when its data source holds
 * no rows and the parameter "NoDataPrompt" names a prompt, that prompt is shown instead.
 */
public class FillAndPrintReportOp extends Operation {
  private static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>(ReportInfo.class, "REPORT_INFO");
  private String noDataPrompt_;

  public FillAndPrintReportOp() {}

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    return getFillReportResponse();
  }

  protected IOpResponse getFillReportResponse() {
    ReportInfo info = getScopedValue(REPORT_INFO);
    if (noDataPrompt_ != null && info.getDataSource() instanceof JRBeanCollectionDataSource) {
      Collection<?> rows = ((JRBeanCollectionDataSource) info.getDataSource()).getData();
      if (rows == null || rows.isEmpty()) {
        return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf(noDataPrompt_));
      }
    }
    return new OpResponse(OpStatus.COMPLETE, new RunReportRequest(info.getReportFill()));
  }

  @Override
  public void setParameter(String argName, IConfigObject argValue) {
    if ("NoDataPrompt".equalsIgnoreCase(argName)) {
      noDataPrompt_ = argValue.toString();
    }
    else {
      super.setParameter(argName, argValue);
    }
  }
}
