/*
 * Checks whether the current till session holds too much of a local-currency tender and, if so,
 * halts with a prompt suggesting a pickup amount. On first execution it scans the session's
 * tenders. It compares each local-currency tender whose options suggest deposits against a
 * configured maximum. Matches are collected, and when there are none the operation simply
 * completes. The POST_PROMPT state links the two steps: handleOpExec sets it before the scan, and
 * the later action event is then routed to handlePromptResponse. Only a BACK action is accepted,
 * which clears the state and starts the TO_REGISTER_LOGIN chain.
 */
package cna.pos.till;

import cna.pos.common.ConfigurationMgr;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.NotifyTenderMaxValueInTillOp;
import dtv.pos.till.SessionManager;
import dtv.pos.till.SuggestTndrThresholdObject;
import dtv.util.NumberUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionTender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * 对till中钱(或其他锁定媒介)达到阈值的检查</br>
 */

public class CNAProtectCashMaxValueInTillOp extends Operation {
	private static final long serialVersionUID = 1L;

    private static final Logger logger_ = Logger.getLogger(CNAProtectCashMaxValueInTillOp.class);

	@Inject
	private FormattableFactory FF;

	@Inject
	private SessionManager _sessionManager;

	@Inject
	private TenderHelper _tenderHelper;

	// OP的状态
	private final IOpState POST_PROMPT = new OpState("POST_PROMPT");

	public CNAProtectCashMaxValueInTillOp() {
	}

	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		IOpResponse response;
		IOpState state = getOpState();
		// A null state or null event means a fresh start. The state is set before the scan, so an
		// action arriving after the prompt reaches handlePromptResponse.
		if (state == null || argEvent == null) {
			setOpState(POST_PROMPT);
			response = handleInitialState();
		} else if (state == POST_PROMPT && argEvent instanceof IXstAction) {
			response = handlePromptResponse((IXstAction) argEvent);
		} else {
            logger_.error(new StringBuilder("Unexpected event or state state:[").append(state)
                    .append("] event:[").append(argEvent).append("]").toString());
			response = HELPER.errorNotifyResponse();
		}
		return response;
	}

	private IOpResponse handleInitialState() {
		IOpResponse response;
		ISession session = _sessionManager.getSession();
		// Without an open session there is nothing to measure, so the operation completes with no
		// prompt.
		if (session == null) {
			response = HELPER.completeResponse();
		} else {
			List sessionTenders = session.getSessionTenders();
			List<SuggestTndrThresholdObject> promptList = new ArrayList<SuggestTndrThresholdObject>();
			if (sessionTenders != null && !sessionTenders.isEmpty()) {
				for (Iterator it = sessionTenders.iterator(); it.hasNext();) {
					ISessionTender sessionTndr = (ISessionTender) it.next();
					ITender tndr = _tenderHelper
							.getTender(
									sessionTndr.getTenderId(),
									(new StringBuilder(String
											.valueOf(NotifyTenderMaxValueInTillOp.class
													.getName())))
											.append(".handleOpExec(IXstCommand, IXstEvent)")
											.toString());
					// A session tender whose id resolves to no tender is logged and skipped, and
					// scanning continues with the rest.
					if (tndr == null) {
                        logger_.warn(new StringBuilder("Null Tender Detected [")
                                .append(sessionTndr.getTenderId()).append("]").toString());
					} else if (_tenderHelper.isLocalCurrency(tndr)
							&& tndr.getOptions().getSuggestDeposit()) {
						IFormattable suggestPickup = null;
						BigDecimal currentAmt = sessionTndr.getMediaAmount();
						// The threshold is reread for each tender. A null value disables the
						// check, and every tender is then skipped.
						BigDecimal protectCashAmtMax = ConfigurationMgr.getProtectCashAmtUponOverMax();
						// The comparison uses >=, so an amount equal to the threshold also
						// triggers. For example, a maximum of 5000 and a current amount of 5000
						// adds an entry.
						if (protectCashAmtMax != null
						        && currentAmt != null
								&& currentAmt.compareTo(protectCashAmtMax) >= 0) {

							BigDecimal suggestedAfterPickupAmt = ConfigurationMgr
									.getSuggestedAfterCashPickUpAmtUponOverMax();
							// A missing target balance is treated as zero, so the suggested pickup
							// becomes the whole amount. For example, a current amount of 6200 with
							// a target of 2000 gives a pickup of 4200; with a null target it gives
							// 6200.
							suggestedAfterPickupAmt = suggestedAfterPickupAmt == null ? NumberUtils.ZERO
									: suggestedAfterPickupAmt;
							BigDecimal pickupAmt = currentAmt
									.subtract(suggestedAfterPickupAmt);
							suggestPickup = FF.getSimpleFormattable(
									pickupAmt, FormatterType.MONEY);
							IFormattable amt = FF.getSimpleFormattable(
									protectCashAmtMax, FormatterType.MONEY);
							// The threshold and pickup are stored as MONEY strings already
							// formatted for the view, and are later passed to the prompt as
							// literals.
							promptList.add(new SuggestTndrThresholdObject(tndr
									.getDescription(), amt
									.toString(OutputContextType.VIEW),
									suggestPickup
											.toString(OutputContextType.VIEW)));
						}
					}
				}

			}

			// Any number of entries leads to the same prompt, and only the first entry's values
			// are displayed.
			if (promptList.size() > 0) {
				response = handleExceedMaxTillPrompt(promptList);
			} else {
				response = HELPER.completeResponse();
			}
		}
		return response;
	}

	/**
	 * 某Tender超过配置值提示信息</br>
	 */
	protected IPromptKey getSingleTenderPromptKey() {
		// Protected, so a subclass can substitute another prompt key while reusing the same three
		// arguments.
		return PromptKey.valueOf("PROTECT_MAX_CASH_AMOUNT");
	}

	/**
	 * 某Tender超过配置值</br>
	 */
	private IOpResponse handleExceedMaxTillPrompt(List promptList) {
		// Only element 0 is used, even when several tenders exceeded the maximum. The arguments
		// are ordered as tender description, threshold, then pickup amount.
		SuggestTndrThresholdObject obj = (SuggestTndrThresholdObject) promptList
				.get(0);
		IFormattable[] args = { FF.getLiteral(obj.getTndrDesc()),
				FF.getLiteral(obj.getThreshold()),
				FF.getLiteral(obj.getPickupAmt()) };
		// INCOMPLETE_HALT leaves the operation waiting, so the user's response comes back through
		// handleOpExec as an action.
		IOpResponse response = HELPER.getPromptResponse(
				OpStatus.INCOMPLETE_HALT, getSingleTenderPromptKey(), args);

		return response;
	}

	public IOpResponse handlePromptResponse(IXstAction argAction) {
		IOpResponse response = null;
		IXstActionKey key = argAction.getActionKey();
		// The key is matched by its string form, ignoring case.
		if (key.toString().equalsIgnoreCase("BACK")) {
			// Clearing the state makes the next execution start again from the initial scan.
			setOpState(null);
			response = HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT,
					OpChainKey.valueOf("TO_REGISTER_LOGIN"));
		} else {
            logger_.error(new StringBuilder("data action key not expected!  possible misconfiguration? ")
                    .append(key).toString());
			// Any key other than BACK is logged and answered with an error notification, and the
			// state stays POST_PROMPT.
			response = HELPER.errorNotifyResponse();
		}
		return response;
	}

}
