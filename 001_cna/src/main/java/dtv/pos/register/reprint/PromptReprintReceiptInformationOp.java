/*
 * Drives the reprint-receipt search form and applies only to reprint commands. It gathers the
 * original transaction's key fields from the form and looks that transaction up on the host. A hit
 * stores the transaction as SELECTED_TRANSACTION and completes. A miss sets the
 * INVALID_TRANSACTION state and shows a not-found prompt. On the next data action,
 * handleBeforeDataAction then halts and starts the reprint receipt menu chain.
 */
package dtv.pos.register.reprint;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.op.AbstractPromptTransInfoFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.register.returns.OriginalReceiptInformationSearchModel;
import dtv.pos.register.returns.ReturnConstants;
import dtv.pos.spring.ValueKeys;
import dtv.util.IKeyedValue;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Collection;
import java.util.Date;

public class PromptReprintReceiptInformationOp extends
		AbstractPromptTransInfoFormOp<OriginalReceiptInformationSearchModel> {
	private static final long serialVersionUID = 1L;
	/**
	 * handleBeforeDataAction compares the current op state against this value with equals.
	 */
	private final IOpState INVALID_TRANSACTION = new OpState(
			"INVALID_TRANSACTION");

	@Override
	public boolean isOperationApplicable(IXstCommand argCmd) {
		return argCmd instanceof IReceiptReprintCmd;
	}

	@Override
	protected OriginalReceiptInformationSearchModel createModel(
			IEditModelCmd argCmd) {
		return new OriginalReceiptInformationSearchModel(
				"_menuTextReprintReceipt", "_receiptinformationdescription");
	}

	@Override
	protected IFormKey getFormKey(IXstCommand argCmd) {
		return ReprintConstants.REPRINT_ORIGINAL_TRANS_INFO;
	}

	@Override
	protected IOpResponse handleBeforeDataAction(IXstCommand argCmd,
			IXstEvent argAction) {
		// After a failed lookup, go back to the reprint receipt menu
		if (getOpState() != null && getOpState().equals(INVALID_TRANSACTION)) {
			return HELPER
					.getStartChainResponse(OpStatus.COMPLETE_HALT,
							OpChainKey.valueOf("REPRINT_RECEIPT_MENU"));
		}
		return super.handleBeforeDataAction(argCmd, argAction);

	}

	@Override
	protected IOpResponse handleSearch(ISearchFormCmd argCmd,
			Collection<IKeyedValue<String, ?>> argFieldChanges) {
		OriginalReceiptInformationSearchModel model = (OriginalReceiptInformationSearchModel) getModel();
		IReceiptReprintCmd cmd = (IReceiptReprintCmd) argCmd;

		// No changed fields means there are no search criteria, so an error prompt is shown.
		// Otherwise the model's gift-receipt choice is copied to the station model before the
		// search.
		if (argFieldChanges.isEmpty()) {
			setOpState(SHOWING_ERROR_PROMPT);

			return HELPER.getPromptResponse(getNoCriteriaPrompt());
		} else {
			((IModeController) _modeProvider.get()).getStationModel()
					.setAttribute(ReturnConstants.RETURNING_WITH_GIFT_RCPT_FLAG,
							model.getGiftRcpt());

			PosTransactionId transId = new PosTransactionId();
			IPosTransaction trans = null;

			// Each recognised key fills one part of the transaction ID, and other keys are
			// ignored. A barcode change calls parseTransBarcode and completes at once, so later
			// changes are not applied and no host search happens here.
			for (IKeyedValue<String, ?> change : argFieldChanges) {
				String fieldKey = change.getKey();
				if ("origTransBarcode".equals(fieldKey)) {
					parseTransBarcode(change);

					return HELPER.completeResponse();
				} else if ("origLocationId".equals(fieldKey)) {
					transId.setRetailLocationId((Long) change.getValue());
				} else if ("origTransBusinessDate".equals(fieldKey)) {
					transId.setBusinessDate((Date) change.getValue());
				} else if ("origTransSeq".equals(fieldKey)) {
					// When this throws NumberFormatException, the op enters VALIDATION_ERROR and
					// shows FORM_VALIDATION_FAILED with a translated message.
					try {
						transId.setTransactionSequence((Long) change.getValue());
					} catch (NumberFormatException e) {
						IFormattable message = FormattableFactory
								.getInstance().getTranslatable("_validatemessage26");
						setOpState(VALIDATION_ERROR);
						return HELPER.getPromptResponse(
								PromptKey.valueOf("FORM_VALIDATION_FAILED"),
								message);
					}
				} else if ("origWorkStationId".equals(fieldKey)) {
					transId.setWorkstationId((Long) change.getValue());
				}
			}

			if (transId != null) {
				cmd.setTransactionId(transId);
				// The ID is stored on the command before the host search, whatever the search
				// returns.
				trans = TransactionHelper.searchTransFromHost(transId);
			}

			// A non-null result ends the op. A null result switches to INVALID_TRANSACTION, which
			// handleBeforeDataAction uses to return to the menu.
			if (trans != null) {
				setScopedValue(ValueKeys.SELECTED_TRANSACTION, trans);
				return HELPER.completeResponse();
			} else {
				setOpState(INVALID_TRANSACTION);
				return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT,
						PromptKey.valueOf("REPRINT_RECEIPT_NOT_FOUND"));
			}
		}
	}

	/**
	 * The transaction is stored only when found. A miss leaves SELECTED_TRANSACTION unchanged and
	 * sets no op state and no prompt.
	 */
	protected void setOriginalTransactionInfo(PosTransactionId id) {
		IPosTransaction trans = TransactionHelper.searchTransFromHost(id);
		if (trans != null) {
			setScopedValue(ValueKeys.SELECTED_TRANSACTION, trans);
		}
	}
}
