/*
 * Voucher number prompt for CRM cash coupons: the op applies only when the selected voucher type
 * is CRM_CASHCOUPON, ignoring case. On response it looks up the voucher through the CRM, stores it
 * as CURRENT_VOUCHER, and routes by the selected activity; a CRM error becomes an error prompt
 * carrying the exception message.
 */
package cna.pos.tender.voucher;

import cna.crm.erz.ErzErrorException;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.ttr.IVoucher;

import javax.inject.Inject;

public class PromptCrmCouponVcoucherNumberOp extends dtv.pos.tender.voucher.PromptVoucherNumberOp {

	@Inject
	private VoucherConfigHelper _vcHelper;
	@Inject
	private FormattableFactory _formattableFactory;

	private static final long  serialVersionUID = 1L;

	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		return super.handleOpExec(argCmd, argEvent);
	}

	@Override
	public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
		try {
			VoucherActivityCodeType activityType = getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
			String voucherType = getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
			String voucherNumber = getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);

			// Activity config for the selected voucher type and activity decides whether the local
			// balance is checked.
			ActivityConfig activityConfig = _vcHelper.getVoucherConfig(voucherType).getActivityConfig(activityType);

			IVoucher voucher = TenderHelper.getInstance().lookupVoucherCrm(voucherType, voucherNumber);
			setScopedValue(ValueKeys.CURRENT_VOUCHER, voucher);

			// An unknown voucher, or an activity that skips local balance checks, is handled as
			// new; ISSUED and RELOAD both take the reload path, CASHOUT the cash-out path, and any
			// other activity the redeem path.
			if (voucher == null || !activityConfig.getValidateLocalBalance()) {
				return handleNewVoucher();
			} else if (activityType == VoucherActivityCodeType.ISSUED) {
				return handleReLoadVoucher(voucher);
			} else if (activityType == VoucherActivityCodeType.RELOAD) {
				return handleReLoadVoucher(voucher);
			} else if (activityType == VoucherActivityCodeType.CASHOUT) {
				return handleCashOutVoucher(argEvent, voucher);
			} else {
				return handleRedeemVoucher(argEvent, voucher);
			}
		}
		catch (ErzErrorException ex) {
			setOpState(ERROR_MESSAGE_PROMPT);
			// The exception message is wrapped as the single argument of the
			// CNA_CUSTOMER_RESPONSE_ERROR prompt.
			IFormattable[] args = new IFormattable[1];
			args[0] = _formattableFactory.getSimpleFormattable(ex.getMessage());

			return HELPER.getPromptResponse(PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_ERROR"), args);
		}
	}

	public boolean isOperationApplicable() {
		String voucherType = getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
		if(voucherType.equalsIgnoreCase("CRM_CASHCOUPON")){
			return true;
		}else
			return false;


	}

}
