/*
 * Prompts for a PO reference number and writes the answer onto the current inventory document. It
 * runs only when a document is in scope and that document has no PO reference yet. Its document
 * type, looked up from the type and subtype codes, must also ask for a PO.
 */
package cna.pos.inventory.ship.op;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InvDocType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;

import javax.inject.Inject;

/**
 * Provides a scanning prompt to capture PO reference numbers. Only shows up for inventory documents
 * without a PO reference number whose document type prompts for a PO.
 */
@SuppressWarnings("serial")
public class CNAPromptPONumberOp
    extends AbstractPromptOp {

    private static final long serialVersionUID = 1L;

    @Inject
    private InventoryHelper _invHelper;

    /** {@inheritDoc} */
    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("SHIPPING_PO_NUMBER");
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {

        // The entered text is stored on the document unchanged.
        String poNumber = argEvent.getStringData();
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        doc.setPoReferenceNumber(poNumber);

        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);

        if (doc != null) {
            InvDocType docType = _invHelper.getInvDocType(doc.getDocumentTypeCode(), doc.getDocumentSubtypeCode());

            // Only a null reference triggers the prompt, so any value already set, even an empty
            // string, suppresses it.
            if (doc.getPoReferenceNumber() == null) {
                return docType.isPromptForPO();
            }
        }

        // No document in scope, or one that already has a PO reference, skips the prompt.
        return false;
    }
}
