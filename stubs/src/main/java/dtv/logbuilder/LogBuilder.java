// Host stand-in: LogBuilder, declared as the project's code uses it.
package dtv.logbuilder;

import dtv.xst.dao.trn.ITransactionNotes;

public class LogBuilder {
  public LogBuilder() {}
  public static LogBuilder getInstance() { return null; }
  public void saveLogEntry(ITransactionNotes transactionNotes) {}
}
