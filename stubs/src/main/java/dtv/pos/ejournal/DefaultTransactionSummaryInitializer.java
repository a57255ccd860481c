// Host stand-in: DefaultTransactionSummaryInitializer, declared as the project's code uses it.
package dtv.pos.ejournal;

public class DefaultTransactionSummaryInitializer {
  public DefaultTransactionSummaryInitializer() {}
}
