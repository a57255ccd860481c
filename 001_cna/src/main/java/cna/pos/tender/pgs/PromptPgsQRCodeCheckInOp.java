/*
 * Prompts for a PGS QR code and writes the entered string as the account number of the scoped
 * current tender line, which is cast to a credit/debit tender line before the event is checked. A
 * null event instead sets the error message state and shows the photo-not-selected prompt, so no
 * account number is written.
 */
package cna.pos.tender.pgs;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

public class PromptPgsQRCodeCheckInOp extends AbstractPromptOp {
	private static final long serialVersionUID = 1L;
	
	@Override
	public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
		return PromptKey.valueOf("ENTER_PGS_QRCODE");
		
	}	


	@Override
	public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
		ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		ICreditDebitTenderLineItem creditCardTender = (ICreditDebitTenderLineItem)tenderLine;
		if(argEvent != null)
		{
			creditCardTender.setAccountNumber(argEvent.getStringData());
			return HELPER.completeResponse();
		}
		setOpState(ERROR_MESSAGE_PROMPT);
        return HELPER.getPromptResponse(PromptKey.valueOf("PAYPAL_PHOTO_NOT_SELECTED"));
		
	}	
}
