// Host stand-in: ITenderDenominationCount, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.xst.dao.tnd.ITenderDenomination;

public interface ITenderDenominationCount {
  void setTenderDenomination(ITenderDenomination tenderDenomination);
  String getDenominationId();
}
