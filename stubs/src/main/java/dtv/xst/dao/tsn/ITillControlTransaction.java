// Host stand-in: ITillControlTransaction, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import java.util.List;

public interface ITillControlTransaction {
  List<?> getTillControlTransactionDetails();
}
