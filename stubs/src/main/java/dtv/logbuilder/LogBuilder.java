// Host stand-in: LogBuilder, the host's electronic-journal log (its entries are not kept in the stand-in).
package dtv.logbuilder;

import dtv.xst.dao.trn.ITransactionNotes;

public class LogBuilder {
  private static final LogBuilder INSTANCE = new LogBuilder();
  public LogBuilder() {}
  public static LogBuilder getInstance() { return INSTANCE; }
  public void saveLogEntry(ITransactionNotes transactionNotes) {}
}
