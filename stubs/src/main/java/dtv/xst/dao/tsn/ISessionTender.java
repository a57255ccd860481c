// Host stand-in: ISessionTender, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import java.math.BigDecimal;

public interface ISessionTender {
  void setMediaAmount(BigDecimal bigDecimal);
  void setMediaCount(int arg);
  String getTenderId();
  BigDecimal getMediaAmount();
  int getMediaCount();
  void setTenderId(String arg);
}
