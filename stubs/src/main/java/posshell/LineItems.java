// POS shell: the transaction's computed answer for its line items by type code.
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;

/** getLineItemsByTypeCode(code[, class]): the transaction's lines of that line item type code (and class). */
public class LineItems implements Runnable {
  @Override
  public void run() {
    ModelProxy.define("IPosTransaction.getLineItemsByTypeCode", (t, a) -> {
      List<Object> l = new ArrayList<>();
      for (IRetailTransactionLineItem line : ((IPosTransaction) t).getRetailTransactionLineItems()) {
        if (String.valueOf(a[0]).equals(line.getLineItemTypeCode()) && (a.length < 2 || ((Class<?>) a[1]).isInstance(line))) {
          l.add(line);
        }
      }
      return l;
    });
  }
}
