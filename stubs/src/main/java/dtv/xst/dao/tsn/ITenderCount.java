// Host stand-in: ITenderCount, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import java.util.List;

public interface ITenderCount {
  void addTenderDenominationCount(ITenderDenominationCount tenderDenominationCount);
  ITenderTypeCount getParentTenderTypeCount();
  String getTenderId();
  List<ITenderDenominationCount> getTenderDenominationCounts();
}
