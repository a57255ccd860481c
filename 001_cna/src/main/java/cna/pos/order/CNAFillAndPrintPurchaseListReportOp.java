/*
 * Fills and prints the purchase list report in the background when the report info in scope
 * carries data, and shows a no-data prompt otherwise. Both methods read the ReportInfo stored
 * under the REPORT_INFO scoped value, so a data source must be placed there before this op runs.
 * That data source must be a JRBeanCollectionDataSource, or the cast in the fill method fails.
 */
package cna.pos.order;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.req.PromptRequest;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.reporting.fill.BackgroundPrintFillListener;
import dtv.pos.reporting.fill.FillAndPrintReportOp;
import dtv.pos.reporting.fill.IReportFill;
import dtv.pos.reporting.fill.RunReportRequest;
import dtv.pos.spring.ValueKeys;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Filling and printing report.
 */
public class CNAFillAndPrintPurchaseListReportOp extends FillAndPrintReportOp {
    private static final long serialVersionUID = 1L;

    public CNAFillAndPrintPurchaseListReportOp() {
        super();
    }

    /**
     * Skips this op whenever the scoped ReportInfo says the report should not run.
     */
    @Override
    public boolean isOperationApplicable() {
        return ((ReportInfo) getScopedValue(ValueKeys.REPORT_INFO)).getRunReport();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    protected IOpResponse getFillReportResponse() {
        ReportInfo reportInfo = (ReportInfo) getScopedValue(ValueKeys.REPORT_INFO);
        
        if(reportInfo.getDataSource() != null) {
        	JRBeanCollectionDataSource bcDataSource = (JRBeanCollectionDataSource) reportInfo.getDataSource();
        	
        	// A null or empty bean collection falls through to the no-data prompt, so nothing is
        	// queued for printing.
        	if(bcDataSource.getData() != null && !bcDataSource.getData().isEmpty()) {
                //Create Background Fill Listener and add to report fill
                final IReportFill rf = reportInfo.getReportFill();
                // The fill is flagged as background and given its print listener before it is
                // wrapped in the run request, so the listener is in place when that request starts
                // the fill.
                rf.setIsBackground(true);
                BackgroundPrintFillListener backGroundPrintFillListener = new BackgroundPrintFillListener(rf);
                rf.addFillListener(backGroundPrintFillListener);

                IOpRequest runReportRequest = new RunReportRequest(rf);
                IOpRequest promptRequest = new PromptRequest(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"), 
                									HELPER.getPromptConfig(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"), null));

                // The run request is issued first and the background-printing prompt second, both
                // under status COMPLETE_HALT.
                return new OpResponse(OpStatus.COMPLETE_HALT, new IOpRequest[]{runReportRequest, promptRequest});
        	}
        }
        
		return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("PRINT_PURCHASE_LIST_NO_DATA_PROMPT"));
    }
}
