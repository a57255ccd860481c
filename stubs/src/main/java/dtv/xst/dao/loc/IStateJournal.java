// Host stand-in: IStateJournal, declared as the project's code uses it.
package dtv.xst.dao.loc;

import java.util.Date;

public interface IStateJournal {
  Date getDateValue();
  void setDateValue(Date date);
  void setTimeStamp(Date date);
}
