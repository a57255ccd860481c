// Host stand-in: QueryKeyWithInitializer, declared as the project's code uses it.
package dtv.data2.access;

import dtv.pos.ejournal.DefaultTransactionSummaryInitializer;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

public class QueryKeyWithInitializer {
  public QueryKeyWithInitializer() {}
  public QueryKeyWithInitializer(String arg, Class<DefaultTransactionSummaryModel> arg2, Class<DefaultTransactionSummaryInitializer> arg3) {}
}
