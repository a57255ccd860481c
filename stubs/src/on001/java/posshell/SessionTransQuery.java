// POS shell: the host's query SESSION_ALL_TRANS_LOOKUP, answered from the held transactions of a till session.
package posshell;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import cna.xst.query.results.SessionAllTransResult;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * One row of a session's figures (params argOrganizationId, argRtlLoc, argSessionId) over the transactions the store
 * holds for it: completed transactions (count, total), cancelled ones (count, total), void sale lines and non-void
 * return lines of completed ones (count, extended amount), rounding, and change given as FORFEITURE. Price changes are
 * not counted here.
 */
public final class SessionTransQuery implements QueryHandler {
  @Override
  public List<?> run(Map<String, Object> argParams, Class<?> argResultClass) {
    long org = ((Number) argParams.get("argOrganizationId")).longValue();
    long loc = ((Number) argParams.get("argRtlLoc")).longValue();
    long session = ((Number) argParams.get("argSessionId")).longValue();
    SessionAllTransResult r = new SessionAllTransResult();
    r.setRetailLocationId(String.valueOf(loc));
    r.setSessionId(String.valueOf(session));
    BigDecimal trans = BigDecimal.ZERO, cancel = BigDecimal.ZERO, cancelLines = BigDecimal.ZERO;
    BigDecimal returns = BigDecimal.ZERO, rounded = BigDecimal.ZERO, forfeited = BigDecimal.ZERO;
    for (IPosTransaction t : Store.all(IPosTransaction.class)) {
      if (t.getOrganizationId() != org || t.getRetailLocationId() != loc || t.getSessionId() != session) {
        continue;
      }
      if ("CANCEL".equals(t.getTransactionStatusCode())) {
        r.setCancelTransCnt(r.getCancelTransCnt() + 1);
        cancel = cancel.add(t.getTotal());
        continue;
      }
      if (!"COMPLETE".equals(t.getTransactionStatusCode())) {
        continue;
      }
      r.setTransCnt(r.getTransCnt() + 1);
      trans = trans.add(t.getTotal());
      rounded = t.getRoundedAmount() == null ? rounded : rounded.add(t.getRoundedAmount());
      for (ISaleReturnLineItem line : t.getLineItems(ISaleReturnLineItem.class)) {
        BigDecimal amt = line.getExtendedAmount() == null ? BigDecimal.ZERO : line.getExtendedAmount();
        if (line.getVoid()) {
          r.setCancelLineCnt(r.getCancelLineCnt() + 1);
          cancelLines = cancelLines.add(amt);
        }
        else if (line.getReturn()) {
          r.setReturnCnt(r.getReturnCnt() + 1);
          returns = returns.add(amt);
        }
      }
      for (ITenderLineItem line : t.getLineItems(ITenderLineItem.class)) {
        if (!line.getVoid() && TenderStatus.CHANGE.matches(line) && "FORFEITURE".equals(line.getTenderId())) {
          forfeited = forfeited.add(line.getAmount().abs());
        }
      }
    }
    r.setTransAmount(trans);
    r.setCancelTransAmount(cancel);
    r.setCancelLineAmount(cancelLines);
    r.setReturnAmount(returns);
    r.setRoundedAmount(rounded);
    r.setForfeitureAmount(forfeited);
    return List.of(r);
  }
}
