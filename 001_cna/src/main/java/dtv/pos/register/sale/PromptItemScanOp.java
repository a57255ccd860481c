package dtv.pos.register.sale;

import dtv.hardware.types.DtvHardwareEventType;
import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.register.AbstractItemScanOp;
import dtv.pos.register.ItemMixingHelper;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

/**
 * Item scan operation that prompts for the item and switches to a disabled prompt when sale items
 * are not allowed in the current transaction.
 */
public class PromptItemScanOp extends AbstractItemScanOp {
    private static final long serialVersionUID = 1L;

    /**
     * Only item input is observed. handleOpExec checks incoming events against this array to
     * decide whether to discard them.
     */
    protected static final IXstEventType[] EVENTS = {
        InputType.INPUT_ITEM
    };
    @Inject
    private ItemMixingHelper _itemMixingHelper;

    /**
     * Constructor
     */
    public PromptItemScanOp() {
        super(true);
    }

    /**
     * Get the default prompt key to use for this operation.
     */
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("SALE_ITEM_SCAN");
    }

    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    @Override
    public IOpResponse getPromptResponse(IXstCommand argCmd, IXstEvent argEvent, IPromptKey argPromptKey,
            IFormattable[] argPromptArgs) {
        IPromptKey promptKey = argPromptKey;
        // Only the key changes. The prompt arguments are passed through unchanged.
        if (disableInput(argEvent)) {
            promptKey = PromptKey.valueOf("SALE_ITEM_SCAN_DISABLED");
        }

        return super.getPromptResponse(argCmd, argEvent, promptKey, argPromptArgs);
    }

    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        if (argEvent != null) {
            // A drawer-closed event is handled as if no event was received
            if (argEvent.getType().equals(DtvHardwareEventType.DRAWER_CLOSED)) {
                return super.handleOpExec(argCmd, null);
            }
            for (IXstEventType type : getObservedEvents()) {
                // Item input that arrives while sale items are not allowed is dropped. The parent
                // sees no event, so the scanned item is not processed.
                if (argEvent.getType().equals(type) && disableInput(argEvent)) {
                    return super.handleOpExec(argCmd, null);
                }
            }
        }
        return super.handleOpExec(argCmd, argEvent);
    }

    /**
     * Input is disabled when sale items are not allowed in the current transaction.
     */
    protected boolean disableInput(IXstEvent argEvent) {
        // Evaluated on each call against the current transaction, so the prompt becomes enabled
        // again as soon as sale items are allowed.
        IPosTransaction trans = _transactionScope.getTransaction();
        return !_itemMixingHelper.isItemAllowedInTransaction(SaleItemType.SALE, trans);
    }
}
