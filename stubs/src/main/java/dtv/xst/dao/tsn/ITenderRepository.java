// Host stand-in: ITenderRepository, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public interface ITenderRepository {
  String getTypeCode();
  void setTypeCode(String arg);
}
