/*
 * Prompts for an SQB QR code and stores the entered text as the account number of the tender line
 * in scope, then completes the op.
 */
package cna.pos.tender.sqb;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

public class PromptSqbQRCodeCheckInOp extends AbstractPromptOp {
    private static final long serialVersionUID = 1L;

    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("ENTER_SQB_QRCODE");
    }

    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        ITenderLineItem tenderLine = (ITenderLineItem) this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        // The scoped line must be a credit/debit tender line or this cast fails; a null event
        // shows an error prompt and stores nothing.
        ICreditDebitTenderLineItem creditCardTender = (ICreditDebitTenderLineItem) tenderLine;
        if (argEvent != null) {
            creditCardTender.setAccountNumber(argEvent.getStringData());
            return this.HELPER.completeResponse();
        } else {
            this.setOpState(this.ERROR_MESSAGE_PROMPT);
            return this.HELPER.getPromptResponse(PromptKey.valueOf("PAYPAL_PHOTO_NOT_SELECTED"));
        }
    }
}
