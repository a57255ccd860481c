// Host stand-in: ITenderType, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITenderType {
  <T> T getTenderTypecode();
  void setTenderTypecode(String arg);
}
