// Host stand-in: ITenderType, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITenderType {
  String getTenderTypecode();
  void setTenderTypecode(String arg);
}
