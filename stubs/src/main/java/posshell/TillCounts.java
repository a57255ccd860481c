// POS shell: what the host's till count ops count: a fresh count model, and the tenders counted for the type.
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.till.count.TillCountModel;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tnd.ITender;

public final class TillCounts {
  private TillCounts() {
  }

  public static TillCountModel createModel(TenderControlTransTypeCode argType) {
    return new TillCountModel();
  }

  public static List<ITender> tendersToCount(TenderControlTransTypeCode argType) {
    return new ArrayList<>();
  }
}
