// POS shell: what the host's till count ops count: a count model of the session, and the tenders counted for the type.
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.till.count.TillCountModel;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tsn.ISession;

public final class TillCounts {
  private TillCounts() {
  }

  public static TillCountModel createModel(TenderControlTransTypeCode argType, ISession argSession, List<ITender> argTenders) {
    return new TillCountModel(null, argSession, argTenders, null, true, false, argType, null);
  }

  /** The tenders named (by id) in the setting "till.tenders.<type>", else "till.tenders", found among those held. */
  public static List<ITender> tendersToCount(TenderControlTransTypeCode argType) {
    String ids = Settings.get("till.tenders." + argType.getName(), Settings.get("till.tenders", ""));
    List<ITender> l = new ArrayList<>();
    for (String id : ids.split("\\s*,\\s*")) {
      for (ITender t : Store.all(ITender.class)) {
        if (t.getTenderId() != null && t.getTenderId().equalsIgnoreCase(id)) {
          l.add(t);
        }
      }
    }
    return l;
  }
}
