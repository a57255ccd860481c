// Host stand-in: ITenderTypeCount, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public interface ITenderTypeCount {
  java.util.List<ITenderCount> getTenderCounts();
  void addTenderSerializedCount(ITenderSerializedCount arg);
  String getTenderTypeCode();
  void addTenderCount(ITenderCount tenderCount);
}
