/*
 * Adds cash suggestion buttons to the parent's tender amount prompt, based on the tender of the
 * scoped current tender line, which must already be set.
 */
package cna.pos.tender.cashsuggestion;

import cna.pos.tender.CNAPromptTenderAmtOp;

import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.cashsuggestion.CashSuggestionHelper;
import dtv.xst.dao.ttr.ITenderLineItem;

import javax.inject.Inject;

public class CNACashSuggestionPromptTenderAmtOp extends CNAPromptTenderAmtOp {
	private static final long serialVersionUID = 1L;
	
	@Inject private CashSuggestionHelper csHelper;
	/**
	 * Once true, later prompt builds on this instance skip button setup and return the parent
	 * config unchanged.
	 */
	private boolean initButtons_ = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PromptConfig createPromptConfig() {
		PromptConfig config = super.createPromptConfig();

		ITenderLineItem tender = getScopedValue(
				ValueKeys.CURRENT_TENDER_LINE);

		if (csHelper.isCashSuggestionButtonsEnabled(tender.getTender())
				&& !initButtons_) {
			initButtons_ = true;

			return csHelper.setupCashButtons(config, getDefaultAmountDue(), tender.getTender());
		}

		return config;
	}
}
