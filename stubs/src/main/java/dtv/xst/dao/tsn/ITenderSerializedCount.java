// Host stand-in: ITenderSerializedCount, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.xst.dao.tnd.ITender;

public interface ITenderSerializedCount {
  void setTender(ITender tender);
}
