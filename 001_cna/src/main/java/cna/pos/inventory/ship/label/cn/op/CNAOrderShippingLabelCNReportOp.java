/*
 * Prints the CN shipping label for the current inventory document. It reads the stored print data
 * from a document note and sends it, formatted by CNPrintHelper, over a WebSocket to a print
 * service on the local machine. The op completes whether or not printing worked, because failures
 * are only logged. A second execution, with the state already set, ends in a silent error.
 */
package cna.pos.inventory.ship.label.cn.op;

import cna.pos.inventory.ship.label.cn.CNPrintHelper;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.DocumentNoteId;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IInventoryDocument;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.log4j.Logger;
import org.java_websocket.drafts.Draft_17;

public class CNAOrderShippingLabelCNReportOp extends Operation {
    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger.getLogger("CN_LOG");

    /**
     * Set at the end of every print attempt, whether it worked or not, so a later execution does
     * not print again.
     */
    protected final IOpState LABEL_COMPLETE = new OpState("LABEL_COMPLETE");
    private CNPrintHelper CNPrint_;
    private IDocumentNote Idn = null;

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IOpState opState = getOpState();

        if (opState == null) {
            cnLablePrint();
            return HELPER.completeResponse();
        }

        return HELPER.silentErrorResponse();
    }



    private void cnLablePrint() {
        try {
            IInventoryDocument doc = (IInventoryDocument) this.getScopedValue(ValueKeys.CURRENT_INV_DOC);
            // A blocking connect waits for the handshake; if the connection does not open, the
            // isOpen check below skips the send.
            CNPrint_ = new CNPrintHelper(new URI("ws://localhost:13528"), new Draft_17());
            CNPrint_.connectBlocking();

            DocumentNoteId dn = new DocumentNoteId();
            dn.setDocumentId(doc.getDocumentId());
            // The last note is read: the print data is added as the newest note of the shipping
            // document.
            dn.setNoteId((long) doc.getDocumentNotes().size());
            dn.setDocumentTypeCode(InventoryDocumentType.SHIPPING.getName());
            dn.setOrganizationId(ConfigurationMgr.getOrganizationId());
            dn.setRetailLocationId(doc.getRetailLocationId());
            Idn = (IDocumentNote) DataFactory.getObjectById(dn);
            // A missing note and a closed connection are treated alike: both are logged at info
            // level and nothing is sent.
            if (Idn == null || CNPrint_.isOpen() == false) {
                logger_.info("Print Error: Print Date Null or Print Connection Error ");
            } else {
                String PrintDate = CNPrint_.GetPrintLable(Idn.getNote(),doc.getDocumentId());
                CNPrint_.send(PrintDate);
                CNPrint_.close();
            }
        }
        catch (URISyntaxException ex) {
            logger_.info(ex.getMessage());
        }
        catch (Exception e) {
            logger_.error(e.getMessage());
        }

        setOpState(LABEL_COMPLETE);
    }
}
