// Host stand-in: the tender chain's step that gives the current tender line the amount due (when it has none) and adds it to the transaction.
package dtv.pos.tender;

import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

public class AddTenderLineItemOp extends Operation {
  private static final ValueKey<ITenderLineItem> CURRENT_TENDER_LINE = new ValueKey<>(ITenderLineItem.class, "CURRENT_TENDER_LINE");

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    ITenderLineItem line = getScopedValue(CURRENT_TENDER_LINE);
    IPosTransaction trans = _transactionScope.getTransaction();
    if (line.getAmount() == null) {
      line.setAmount(trans.getAmountDue());
    }
    trans.addRetailTransactionLineItem(line);
    return HELPER.completeResponse();
  }
}
