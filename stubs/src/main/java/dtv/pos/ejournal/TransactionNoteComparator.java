// Host stand-in: TransactionNoteComparator, declared as the project's code uses it.
package dtv.pos.ejournal;

import dtv.xst.dao.trn.ITransactionNotes;
import java.util.Comparator;

public class TransactionNoteComparator implements Comparator<ITransactionNotes> {
  public TransactionNoteComparator() {}
  public int compare(ITransactionNotes transactionNotes, ITransactionNotes transactionNotes2) { return 0; }
}
