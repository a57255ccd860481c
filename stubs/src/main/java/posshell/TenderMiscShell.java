// POS shell: the tender shell commands (condition, scoped), the voucher lookup query and the lottery coupon action.
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.ttr.IVoucher;

/**
 * Run at start (settings "shell.init.tenderMisc"). "condition <class>" evaluates a chain-link run condition on what is
 * in scope; "scoped <KEY>" prints a value of the transaction scope. Query VOUCHER_LOOKUP (argVoucherTypeCode,
 * argSerialNumber) answers the held vouchers of that type and serial, ALL_TENDERS the tenders held. The action
 * SEARCH_COUPON (the lottery coupon search of the gift certificate prompt) is known as an answer.
 */
public class TenderMiscShell implements Runnable {
  @Override
  public void run() {
    XstDataActionKey.valueOf("SEARCH_COUPON");
    Commands.register("condition", (w, shell) -> PosShell.out().println(
        "CONDITION " + w.get(1).substring(w.get(1).lastIndexOf('.') + 1) + ": " + ((AbstractRunCondition) Reflect.newInstance(w.get(1))).shouldRun()));
    Commands.register("scoped", (w, shell) -> PosShell.out().println(
        w.get(1) + " = " + Show.text(dtv.pos.framework.scope.TransactionScope.getInstance().getValue(PosShell.valueKey(w.get(1))))));
    Store.register("VOUCHER_LOOKUP", (params, type) -> {
      List<IVoucher> found = new ArrayList<>();
      for (IVoucher v : Store.all(IVoucher.class)) {
        if (v.getSerialNumber() != null && v.getSerialNumber().equals(params.get("argSerialNumber"))
            && v.getVoucherTypeCode() != null && v.getVoucherTypeCode().equals(params.get("argVoucherTypeCode"))) {
          found.add(v);
        }
      }
      return found;
    });
    Store.register("ALL_TENDERS", (params, type) -> Store.all(ITender.class));
  }
}
