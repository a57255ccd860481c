// Host stand-in: ISessionWorkstation, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import java.util.Date;

public interface ISessionWorkstation {
  void setWorkstationId(int arg);
  void setCashDrawerId(String arg);
  boolean getAttached();
  void setAttached(boolean arg);
  int getWorkstationId();
  void setBeginDatetimestamp(Date date);
}
