// POS shell: the host's receipt step of a chain: prints the SALE receipt of the current transaction (see Receipts).
package posshell;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PrintReceiptOp extends Operation {
  private static final long serialVersionUID = 1L;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    try {
      Receipts.print("SALE", _transactionScope.getTransaction());
    }
    catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
    return HELPER.completeResponse();
  }
}
