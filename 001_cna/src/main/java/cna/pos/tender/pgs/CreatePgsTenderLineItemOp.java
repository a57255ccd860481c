/*
 * Creates the tender line item for PGS tenders, first refusing with an error prompt when the
 * tender disallows split tender and tenders already exist, or when it is ALIPAY or WECHAT and a
 * non-void line of the same tender is already in the transaction. The new line gets any early
 * check-in key held on the station model, is stored as CURRENT_TENDER_LINE, and then the usage
 * code is set.
 */
package cna.pos.tender.pgs;

import dtv.pos.common.PromptKey;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.CreateTenderLineItemOp;
import dtv.pos.tender.TenderHelper;
import dtv.tenderauth.impl.paypal.PayPalTenderHelper;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.paypal.impl.checkIn.response.IValidateCustomerResponse;

import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class CreatePgsTenderLineItemOp extends CreateTenderLineItemOp {
	private static final long serialVersionUID = 1L;
	private static final Logger logger_ = Logger.getLogger(CreatePgsTenderLineItemOp.class);
	private static final String ALIPAY = "ALIPAY";
	private static final String WECHAT = "WECHAT";
	@Inject private TenderHelper _tenderHelper;


	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// Work is done only on first entry while the op state is unset; any later call, such as
		// after the error prompt, returns a silent error.
		if(getOpState() == null)
		{
			initialize(argEvent);
			if(_tender != null && _tender.getOptions().getDisallowSplitTender())
			{
				if(getTendersAlreadyPresent())
				{
					setOpState(SHOWING_ERROR);
					return HELPER.getPromptResponse(PromptKey.valueOf("SPLIT_TENDER_NOT_ALLOWED"));
				}
			}
			if(_tender != null && getPgsTendersAlreadyPresent())
			{
				setOpState(SHOWING_ERROR);
				return HELPER.getPromptResponse(PromptKey.valueOf("SPLIT_PGS_TENDER_NOT_ALLOWED"));
			}
			
			ITenderLineItem tenderLine = _tenderHelper.createTenderLineItem(_tender, _tenderCategory, _tenderStatus, argEvent);
			
			// A pending early check-in response is read from the station model; its key is copied
			// to the line's string property and the attribute is then removed from the attribute
			// model.
			IValidateCustomerResponse checkInResponse = (IValidateCustomerResponse)((IModeController) _modeProvider.get())
		            .getStationModel().getAttribute(PayPalTenderHelper.PAYPAL_EARLY_CHECKIN);
			if(checkInResponse != null)
			{
				tenderLine.setStringProperty("PAYPAL_EARLY_CHECKIN_PROPERTY", checkInResponse.getCheckInKey());
				getAttributeModel().removeAttribute(PayPalTenderHelper.PAYPAL_EARLY_CHECKIN);
			}
			setScopedValue(ValueKeys.CURRENT_TENDER_LINE, tenderLine);
			setUsageCode();
			if(tenderLine != null)
				return HELPER.completeResponse();
			else
			{
				logger_.error("Item is null", new Throwable("STACK TRACE"));
                return HELPER.errorNotifyResponse();
			}
		}
		return HELPER.silentErrorResponse();
	}
	
	/**
	 * Returns false when there is no transaction or the tender is not ALIPAY or WECHAT, so only
	 * these two tenders are limited to one live line each.
	 */
	protected boolean getPgsTendersAlreadyPresent()
	{
		boolean found = false;
        IPosTransaction argTrans = _transactionScope.getTransaction();
        if (argTrans == null)
        {
            return found;
        }
        
        if(ALIPAY.equalsIgnoreCase(_tender.getTenderId()) || WECHAT.equalsIgnoreCase(_tender.getTenderId()))
        {
	        List<ITenderLineItem> tenders = argTrans.getLineItems(ITenderLineItem.class);
	        if(tenders != null)
	        {
	            for(ITenderLineItem tender : tenders)
	            {
	                if(tender.getVoid())
	                    continue;
	                if(tender.getTenderId().equalsIgnoreCase(_tender.getTenderId())) {
	                	found = true;
	                	break;
	                }
	            }
	        }
        }
        return found;
	}
}
