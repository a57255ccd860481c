/*
 * Adds each non-void tender line of the current transaction to the session tender for the same
 * tender id, then persists the session. The transaction comes from the transaction scope, the
 * session from the session manager, and each session tender from the till helper. Foreign tenders
 * change the media amount by the foreign amount. Other tenders change it by the local amount less
 * any merchant discount on card lines. Lines with status TENDER add to the total and raise the
 * media count, while any other status subtracts the absolute amount and leaves the count as it is.
 */
package cna.pos.till;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.PersistSystemTotalOp;
import dtv.pos.till.SessionManager;
import dtv.pos.till.TillHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * CnaPersistSystemTotalOp updates the session totals with the non-void tender
 * lines of the current transaction. It uses the media amount to calculate.
 */
public class CnaPersistSystemTotalOp extends Operation {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    private static final Logger logger_ = Logger.getLogger(PersistSystemTotalOp.class);

    @Inject
    private SessionManager _sessionManager;
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private TillHelper _tillHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction transaction = _transactionScope.getTransaction();
        @SuppressWarnings("unchecked")
        List<IRetailTransactionLineItem> tenderList = transaction
            .getLineItemsByTypeCode(LineItemType.TENDER.getName());
        // With no tender lines, nothing changes and the session is not persisted.
        if (tenderList != null && !tenderList.isEmpty()) {
            ISession session = _sessionManager.getSession();
            for (IRetailTransactionLineItem retailLineItem : tenderList) {
                ITenderLineItem tenderLineItem = (ITenderLineItem) retailLineItem;
                // Void lines are skipped, so they never touch media amounts or counts.
                if (tenderLineItem.getVoid() != true){
                    ITender tender = tenderLineItem.getTender();
                    ISessionTender sessionTender = _tillHelper.getSessionTender(session, tender.getTenderId(),
                        getSourceDescription());
                    // Stays zero for non-card lines and for card lines without a MerchantDisctAmt
                    // property, so those lines count at their full amount.
                    BigDecimal tndDiscAmt = BigDecimal.ZERO;
                    // Merchant discount on card tenders is excluded from the media amount
                    if (tenderLineItem instanceof ICreditDebitTenderLineItem)
                    {
                        ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem) tenderLineItem;
                        if(tenderLine.getDecimalProperty("MerchantDisctAmt")!=null)
                        tndDiscAmt =tndDiscAmt.add(tenderLine.getDecimalProperty("MerchantDisctAmt"));

                    }

                    if (sessionTender != null) {	
                        // Foreign tenders are totalled in the foreign amount and never have the
                        // merchant discount taken off.
                        if(_tenderHelper.isForeignTender(tender)) {
                            if (tenderLineItem.getTenderStatusCode().equalsIgnoreCase(TenderStatus.TENDER.getName())) {
                                // Existing media 10.00 plus a foreign amount of 5.00 gives 15.00,
                                // and a count of 3 becomes 4.
                                sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount()).add(NumberUtils.nonNull(tenderLineItem.getForeignAmount())));
                                int priorCount = sessionTender.getMediaCount();
                                sessionTender.setMediaCount(++priorCount);
                            }
                            else {
                                // The absolute value is used, so a foreign amount of 5.00 or -5.00
                                // both lower the total by 5.00, and the count stays the same.
                                sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount()).subtract(NumberUtils.nonNull(tenderLineItem.getForeignAmount()).abs()));
                            }
                        }
                        else {
                            if (tenderLineItem.getTenderStatusCode().equalsIgnoreCase(TenderStatus.TENDER.getName())) {
                                // Existing media 100.00 with a line amount of 50.00 and a merchant
                                // discount of 2.00 gives 148.00, and the count goes up by one.
                                sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount()).add(NumberUtils.nonNull(tenderLineItem.getAmount().subtract(tndDiscAmt))));
                                int priorCount = sessionTender.getMediaCount();
                                sessionTender.setMediaCount(++priorCount);
                            }
                            else {
                                // The discount is taken off the absolute amount before
                                // subtracting, so a line of -20.00 with a 1.00 discount lowers the
                                // media amount by 19.00.
                                sessionTender.setMediaAmount(NumberUtils.nonNull(sessionTender.getMediaAmount()).subtract((NumberUtils.nonNull(tenderLineItem.getAmount())).abs().subtract(tndDiscAmt)));
                            }
                        }
                    }
                    else {
                        // The line is skipped and the loop goes on, so that tender's totals stay
                        // as they were.
                        logger_.error("Cannot retrieve SessionTender for tender id " + tender.getTenderId());
                    }
                }
            }
            // Runs once after every line has been applied, so all the changes are saved in a
            // single persist call.
            if (session != null) {
                session.setSessionTenders(session.getSessionTenders());
                session = (ISession) DataFactory.makePersistent(session);
            }
        }
        // Completes whether or not any line was applied.
        return HELPER.completeResponse();
    }
}
