// POS shell: the register's part of the host: answers of transaction models, the searches, and the commands rule, scoped and stored.
package posshell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.util.validation.AbstractValidationRule;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

/**
 * Registered at start ("shell.init.register"). Where the host computes an answer of a data model: a return line's
 * original transaction id from its original fields, and an employee's operator party.
 * Named queries TRANSACTION_SEARCH and NP_ITEMS_FOR_TYPE answered from the transactions and items the store holds.
 * Commands: "rule &lt;class&gt;[(param=value, ...)]" checks a visibility or validation rule on the current scope (a
 * validation rule's list property takes values split by ";"), "scoped &lt;KEY&gt;" shows the scope's value of the key,
 * "stored &lt;interface&gt;" lists what the store holds of a type.
 */
public class RegisterShell implements Runnable {
  @Override
  public void run() {
    ModelProxy.define("ISaleReturnLineItem.getOriginalTransactionObjectId", (l, a) -> {
      ISaleReturnLineItem line = (ISaleReturnLineItem) l;
      if (line.getOriginalTransactionSequence() <= 0) {
        return null;
      }
      PosTransactionId id = new PosTransactionId();
      id.setRetailLocationId(line.getOriginalRetailLocationId());
      id.setBusinessDate(line.getOriginalBusinessDate());
      id.setWorkstationId(line.getOriginalWorkstationId());
      id.setTransactionSequence(line.getOriginalTransactionSequence());
      return id;
    });
    ModelProxy.define("IEmployee.getOperatorParty", (e, a) -> ((IEmployee) e).getParty());
    Store.register("TRANSACTION_SEARCH", (p, c) -> transactionSearch(p));
    Store.register("NP_ITEMS_FOR_TYPE", (p, c) -> nonPhysicalItems(p));
    Commands.register("rule", (w, s) -> PosShell.out().println("RULE " + w.get(1) + ": " + rule(String.join(" ", w.subList(1, w.size())))));
    Commands.register("scoped", (w, s) -> PosShell.out().println(w.get(1) + " = "
        + Show.text(dtv.pos.framework.scope.TransactionScope.getInstance().getValue(PosShell.valueKey(w.get(1))))));
    Commands.register("stored", (w, s) -> {
      for (Object o : Store.all(Class.forName(w.get(1)))) {
        PosShell.out().println("  " + Show.text(o));
      }
    });
  }

  /**
   * The transactions of the store that fit the search (one organization): store range (or list), register range,
   * sequence range, business dates, transaction type, tender and item sold (argItemID).
   */
  private static List<DefaultTransactionSummaryModel> transactionSearch(Map<String, Object> argParams) {
    List<DefaultTransactionSummaryModel> rows = new ArrayList<>();
    for (IPosTransaction t : Store.all(IPosTransaction.class)) {
      if (in(argParams, "argStartRetailLocationId", "argEndRetailLocationId", t.getRetailLocationId())
          && (!argParams.containsKey("@argRetailLocationIdList")
              || ((List<?>) argParams.get("@argRetailLocationIdList")).contains(t.getRetailLocationId()))
          && in(argParams, "argStartWorkstationId", "argEndWorkstationId", t.getWorkstationId())
          && in(argParams, "argStartTranSeq", "argEndTranSeq", t.getTransactionSequence())
          && !t.getBusinessDate().before((Date) argParams.get("argStartDate"))
          && !t.getBusinessDate().after((Date) argParams.get("argEndDate"))
          && (!argParams.containsKey("argTranType") || argParams.get("argTranType").equals(t.getTransactionTypeCode()))
          && (!argParams.containsKey("argTenderId") || hasTender(t, argParams.get("argTenderId")))
          && (isEmpty(argParams.get("argItemID")) || sells(t, argParams.get("argItemID")))) {
        DefaultTransactionSummaryModel row = new DefaultTransactionSummaryModel();
        row.setTransactionId((PosTransactionId) t.getObjectId());
        row.setTransactionTypeCode(t.getTransactionTypeCode());
        row.setTotal(t.getTotal());
        rows.add(row);
      }
    }
    return rows;
  }

  private static boolean in(Map<String, Object> argParams, String argStart, String argEnd, long argValue) {
    return (argParams.get(argStart) == null || ((Number) argParams.get(argStart)).longValue() <= argValue)
        && (argParams.get(argEnd) == null || argValue <= ((Number) argParams.get(argEnd)).longValue());
  }

  private static boolean isEmpty(Object argValue) {
    return argValue == null || argValue.toString().trim().isEmpty();
  }

  private static boolean hasTender(IPosTransaction argTrans, Object argTenderId) {
    for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
      if (!line.getVoid() && argTenderId.equals(line.getTenderId())) {
        return true;
      }
    }
    return false;
  }

  private static boolean sells(IPosTransaction argTrans, Object argItemId) {
    for (ISaleReturnLineItem line : argTrans.getLineItems(ISaleReturnLineItem.class)) {
      if (!line.getVoid() && !line.getReturn() && argItemId.toString().trim().equals(line.getItemId())) {
        return true;
      }
    }
    return false;
  }

  /** The non-physical items of the type (and subtype) asked for, or of every type but those excluded. */
  private static List<INonPhysicalItem> nonPhysicalItems(Map<String, Object> argParams) {
    List<INonPhysicalItem> l = new ArrayList<>();
    for (INonPhysicalItem item : Store.all(INonPhysicalItem.class)) {
      String type = item.getNonPhysicalItemTypeCode();
      boolean fits = argParams.containsKey("argIncludeType") ? argParams.get("argIncludeType").equals(type)
          && (!argParams.containsKey("argIncludeSubType") || argParams.get("argIncludeSubType").equals(item.getNonPhysicalItemSubtype()))
          : !Arrays.asList(argParams.get("argExcludeType1"), argParams.get("argExcludeType2"), argParams.get("argExcludeType3"),
              argParams.get("argExcludeType4"), argParams.get("argExcludeType5")).contains(type);
      if (fits) {
        l.add(item);
      }
    }
    return l;
  }

  /** Makes the rule with its parameters and checks it: GRANTED/DENIED, or VALID/FAILED with the message. */
  private static Object rule(String argSpec) throws Exception {
    Object rule = Rules.make(argSpec);
    return rule instanceof AbstractVisibilityRule ? ((AbstractVisibilityRule) rule).checkVisibility()
        : ((AbstractValidationRule) rule).validate(null);
  }
}
