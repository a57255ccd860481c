// Host stand-in: ITransactionNotes, declared as the project's code uses it.
package dtv.xst.dao.trn;

import java.util.Date;

public interface ITransactionNotes {
  void setNote(String arg);
  String getNote();
  void setNoteDatetimestamp(Date date);
}
