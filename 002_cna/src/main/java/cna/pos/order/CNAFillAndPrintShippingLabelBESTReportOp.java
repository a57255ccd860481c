/*
 * Fills and prints the BEST shipping label in the background when the scoped ReportInfo asks for a
 * report run. It reads the data source that CNASetOrderShippingLabelBESTReportDataSource stores on
 * the same ReportInfo, and it falls back to a no-data prompt when that source is missing or empty.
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
 * Prints the BEST order shipping label in the background.
 */
public class CNAFillAndPrintShippingLabelBESTReportOp extends FillAndPrintReportOp {
    
    private static final long serialVersionUID = 1L;

    /**
     * When getRunReport is false the op is skipped, so nothing is filled and no prompt is shown.
     */
    @Override
    public boolean isOperationApplicable() {
        ReportInfo info = getScopedValue(ValueKeys.REPORT_INFO);

        return info.getRunReport();
    }

    @Override
    protected IOpResponse getFillReportResponse() {
        ReportInfo info = getScopedValue(ValueKeys.REPORT_INFO);

        if (info.getDataSource() != null) {
            // The cast requires the stored source to be a JRBeanCollectionDataSource; any other
            // type throws ClassCastException here.
            JRBeanCollectionDataSource source = (JRBeanCollectionDataSource) info.getDataSource();
            // The data source op always adds one bean, even when no shipment was found, so in that
            // case this branch still runs and fills the label from an empty bean.
            if (source.getData() != null && ! source.getData().isEmpty()) {
                IReportFill rfill = info.getReportFill();
                rfill.setIsBackground(true);
                rfill.addFillListener(new BackgroundPrintFillListener(rfill));
                RunReportRequest runReportRequest = new RunReportRequest(rfill);
                PromptRequest promptRequest = new PromptRequest(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"),
                        HELPER.getPromptConfig(PromptKey.valueOf("REPORT_BACKGROUND_PRINTING"), null));
                
                // The run request and the background-printing prompt are returned together, and
                // COMPLETE_HALT ends the chain after them.
                return new OpResponse(OpStatus.COMPLETE_HALT, new IOpRequest[] { runReportRequest, promptRequest });
            }
        }

        // If there is no data to fill the report
        return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("PRINT_PICK_SLIP_NO_DATA_PROMPT"));
    }
}
