// Host stand-in: ITenderDenomination, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITenderDenomination {
  String getDenominationId();
  ITender getParentTender();
}
