/*
 * Persists a POS transaction, its extra persistables and a new transaction version in one
 * DataFactory.makePersistent call. After that it generates the transaction log, removes the
 * transaction from temporary storage and, if asked, from the station model, and deregisters its
 * event handlers. Before persisting, a transaction whose status code is CANCEL_ORPHANED gets the
 * unspent balance of each voucher tender line reset to its face value. Any exception is logged
 * with the transaction's sequence and type and rethrown as OpExecutionException.
 */
package cna.pos.common;

import dtv.data2.access.DataFactory;
import dtv.event.EventManager;
import dtv.pos.common.OpExecutionException;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionVersion;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.IVoucherTenderLineItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Override to restore voucher balances of orphaned cancelled transactions before persisting.
 */
@Configurable
public class TransactionHelperImpl
    extends dtv.pos.common.TransactionHelperImpl {

    private static final Logger logger_ = Logger.getLogger(TransactionHelper.class);

    @Inject
    private EventManager _eventManager;

    @Override
    public boolean persistTransaction (IPosTransaction argTran, Object[] argPersistables,
        boolean argRemoveFromStationModel) {

        try {
            // The debug timing covers building the list and the makePersistent call, not log
            // generation or cleanup.
            long time1 = System.currentTimeMillis();

            List<Object> p = new ArrayList<Object>();

            //if the voided is orphaned add back all used balance.
            if (argTran.getTransactionStatusCode().equalsIgnoreCase("CANCEL_ORPHANED")) {
                // Each voucher tender line gets its unspent balance set back to its face value, so
                // a 50.00 voucher with 20.00 used shows 50.00 unspent again.
                for (IVoucherTenderLineItemModel x : argTran.getLineItems(IVoucherTenderLineItemModel.class)) {
                    if (x instanceof IVoucherTenderLineItemModel) {
                        IVoucherTenderLineItemModel lineItem = (IVoucherTenderLineItemModel) x;
                        lineItem.setUnspentBalanceAmount(lineItem.getFaceValueAmount());

                        // Cash-coupon lines also have their voucher retyped to
                        // CRM_CASHCOUPON_ORPHANED; the tender id is compared ignoring case.
                        if (lineItem.getTenderId().equalsIgnoreCase("CRM_CASHCOUPON")) {
                            IVoucher v = lineItem.getVoucher();
                            v.setVoucherTypeCode("CRM_CASHCOUPON_ORPHANED");
                        }
                    }
                }
            }

            // The transaction goes first, then the non-null persistables in the order given, then
            // the version; a null array simply adds nothing.
            p.add(argTran);

            if (argPersistables != null) {
                for (Object obj : argPersistables) {
                    if (obj != null) {
                        p.add(obj);
                    }
                }
            }

            ITransactionVersion transVersion = createTransactionVersion(argTran);
            p.add(transVersion);

            // Everything in the list is persisted through a single call.
            DataFactory.makePersistent(p);
            long time2 = System.currentTimeMillis();

            if (logger_.isDebugEnabled()) {
                logger_.debug("Transaction persistence took " + (time2 - time1) + " milliseconds");
            }

            // The transaction returned by generateTLog replaces argTran, so the cleanup steps
            // below act on that object.
            argTran = generateTLog(argTran);

            removeTransactionFromTempStorage(argTran);
            if (argRemoveFromStationModel) {
                removeTransactionFromStationModel(argTran);
            }

            // Deregister the event handlers of the persisted transaction
            _eventManager.deregisterEventHandlers(argTran);

            return true;

        } catch (Exception ex) {
            logger_.error("Exception caught trying to persist transaction, sequence: "
                + argTran.getTransactionSequence() + ", type: " + argTran.getTransactionTypeCode() + ".", ex);

            // Callers see any failure as an OpExecutionException that wraps the original cause.
            throw new OpExecutionException(ex);
        }
    }
}
