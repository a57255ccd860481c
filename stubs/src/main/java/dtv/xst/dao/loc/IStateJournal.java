// Host stand-in: IStateJournal, a state journal row (a status of this register with its value and time).
package dtv.xst.dao.loc;

import java.util.Date;

public interface IStateJournal {
  Date getDateValue();
  void setDateValue(Date date);
  void setTimeStamp(Date date);
  Date getTimeStamp();
  String getStatusTypeCode();
  void setStatusTypeCode(String arg);
  long getRetailLocationId();
  void setRetailLocationId(long arg);
  long getWorkstationId();
  void setWorkstationId(long arg);
}
