// POS shell: the two start-up date lookups (store primary's last journal update, register's restore date).
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.DefaultQueryResult;

/**
 * Answers LOOKUP_JOURNAL_UPDATE from the settings entry "db.journalUpdate" (the store primary's latest journal update)
 * and RESTORE_DATE from "db.restoreDate" (when the register's database was restored): one row with the column
 * "TimeStamp", or no row when the entry is not set.
 */
public class SyncDates implements Runnable {
  @Override
  public void run() {
    Store.register("LOOKUP_JOURNAL_UPDATE", (p, c) -> row("db.journalUpdate"));
    Store.register("RESTORE_DATE", (p, c) -> row("db.restoreDate"));
  }

  private static List<DefaultQueryResult> row(String argEntry) {
    List<DefaultQueryResult> l = new ArrayList<>();
    if (Settings.get(argEntry) != null) {
      DefaultQueryResult r = new DefaultQueryResult();
      r.put("TimeStamp", Settings.get(argEntry));
      l.add(r);
    }
    return l;
  }
}
