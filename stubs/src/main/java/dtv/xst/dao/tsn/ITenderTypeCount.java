// Host stand-in: ITenderTypeCount, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public interface ITenderTypeCount {
  <T> T getTenderCounts();
  String getTenderTypeCode();
  void addTenderCount(ITenderCount tenderCount);
}
