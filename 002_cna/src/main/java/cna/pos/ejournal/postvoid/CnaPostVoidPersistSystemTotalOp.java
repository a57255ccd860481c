package cna.pos.ejournal.postvoid;

import dtv.data2.access.DataFactory;
import dtv.pos.ejournal.postvoid.PostVoidPersistSystemTotalOp;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.SessionManager;
import dtv.pos.till.TillHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * Updates the company balance by adding or subtracting the transaction tender amount to the original balance.
 *  
 */
public class CnaPostVoidPersistSystemTotalOp extends Operation {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The Constant logger_. */
	private static final Logger logger_ = Logger.getLogger(PostVoidPersistSystemTotalOp.class);

	/** The _session manager. */
	@Inject
	private SessionManager _sessionManager;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * dtv.pos.iframework.op.IOperation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
	 */
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		// Reverses each non-void tender of the selected transaction against the current session's
		// till totals.
		IPosTransaction transaction = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
		List<ITenderLineItem> tenderList = transaction.getLineItems(ITenderLineItem.class);

		if (tenderList != null) {

			// Voided tender lines are skipped because they never reached the session media amount.
			for (ITenderLineItem tenderLineItem : tenderList) {

				if (!tenderLineItem.getVoid()) {

					ITender tender = tenderLineItem.getTender();
					ISessionTender sessionTender = TillHelper.getInstance().getSessionTender(
							this._sessionManager.getSession(), tender.getTenderId(), getSourceDescription());
					BigDecimal tndDiscAmt = BigDecimal.ZERO;
					// Only credit/debit lines can carry a merchant discount; every other tender
					// keeps a discount of zero.
					if (tenderLineItem instanceof ICreditDebitTenderLineItem) {
						ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem) tenderLineItem;
						if (tenderLine.getDecimalProperty("MerchantDisctAmt") != null) {
							tndDiscAmt = tndDiscAmt.add(tenderLine
									.getDecimalProperty("MerchantDisctAmt"));
						}
					}
					BigDecimal amount;
					// Foreign tenders use the foreign amount as is, so no merchant discount is
					// taken off them.
					if (TenderHelper.getInstance().isForeignTender(tender)) {
						amount = NumberUtils.nonNull(tenderLineItem.getForeignAmount());

					} else {
						// Net of the merchant discount, e.g. amount 100.00 with MerchantDisctAmt
						// 0.60 gives 99.40.
						amount = NumberUtils.nonNull(tenderLineItem.getAmount().subtract(tndDiscAmt));
					}

					if (sessionTender != null) {

						// Undoes exactly what CnaPersistSystemTotalOp did: a line with status TENDER was
						// money taken in, so voiding removes it and its count from the session tender; any
						// other status, such as change given, is added back as its absolute amount less
						// the merchant discount (foreign tenders: the absolute foreign amount).
						if (tenderLineItem.getTenderStatusCode().equalsIgnoreCase(TenderStatus.TENDER.getName())) {

							sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount())
									.subtract(amount));
							sessionTender.setMediaCount(sessionTender.getMediaCount() - 1);

						} else
							sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount()).add(
									TenderHelper.getInstance().isForeignTender(tender) ? amount.abs()
											: NumberUtils.nonNull(tenderLineItem.getAmount()).abs().subtract(tndDiscAmt)));

						// The session tender is only saved when it exists; otherwise the error is
						// logged and the loop goes on.
						sessionTender = DataFactory.makePersistent(sessionTender);
					} else {

						logger_.error("Cannot retrieve SessionTender for tender id " + tender.getTenderId());
					}
				}
			}

		}

		return (HELPER.completeResponse());
	}

}
