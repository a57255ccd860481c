/*
 * Fills and prints the shipping label report in the background when the scoped report info carries
 * label rows, and shows the pick slip no-data prompt otherwise. Both methods read the ReportInfo
 * under REPORT_INFO, which must already hold a data source for the fill to proceed. That data
 * source must be a JRBeanCollectionDataSource, or the cast fails.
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
public class CNAFillAndPrintShippingLabelSFReportOp extends FillAndPrintReportOp {
    private static final long serialVersionUID = 1L;

    public CNAFillAndPrintShippingLabelSFReportOp() {
        super();
    }

    /**
     * Gated on the same run-report flag that the label data source op checks.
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
        	
        	// A null or empty collection skips the print path and goes to the no-data prompt at
        	// the end.
        	if(bcDataSource.getData() != null && !bcDataSource.getData().isEmpty()) {
                //Create Background Fill Listener and add to report fill
                final IReportFill rf = reportInfo.getReportFill();
                // Background mode and the listener are set on the fill before it goes into the run
                // request, so the request runs an already configured fill.
                rf.setIsBackground(true);
                BackgroundPrintFillListener backGroundPrintFillListener = new BackgroundPrintFillListener(rf);
                rf.addFillListener(backGroundPrintFillListener);

                IOpRequest runReportRequest = new RunReportRequest(rf);
                IOpRequest promptRequest = new PromptRequest(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"), 
                									HELPER.getPromptConfig(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"), null));

                // Two requests go out together: the report run first, then the background-printing
                // prompt.
                return new OpResponse(OpStatus.COMPLETE_HALT, new IOpRequest[]{runReportRequest, promptRequest});
        	}
        }
        
		return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("PRINT_PICK_SLIP_NO_DATA_PROMPT"));
    }
}
