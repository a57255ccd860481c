// Host stand-in: the worker (bean "determineCurrentDocStatusWorker") that sets the current document's status.
package dtv.pos.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.spring.IWorker;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;

/** Host stand-in: the document in scope (CURRENT_INV_DOC) is IN_PROCESS once one of its lines (or its cartons') is. */
public class DetermineCurrentDocStatusWorker implements IWorker {
  private static final ValueKey<IInventoryDocument> CURRENT_INV_DOC =
      new ValueKey<>(IInventoryDocument.class, "CURRENT_INV_DOC");

  @Inject
  private TransactionScope _transactionScope;

  @Override
  public void performWork() {
    IInventoryDocument doc = _transactionScope.getValue(CURRENT_INV_DOC);
    if (doc == null) {
      return;
    }
    List<IInventoryDocumentLineItem> lines = new ArrayList<>(doc.getInventoryDocumentLineItems());
    for (ICarton c : doc.getCartons()) {
      lines.addAll(c.getLineItems());
    }
    for (IInventoryDocumentLineItem l : lines) {
      if ("IN_PROCESS".equals(l.getTempStatusCode())) {
        doc.setTempStatusCode("IN_PROCESS");
        return;
      }
    }
  }
}
