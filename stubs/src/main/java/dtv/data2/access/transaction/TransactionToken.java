// Host stand-in: TransactionToken, declared as the project's code uses it.
package dtv.data2.access.transaction;

public class TransactionToken {
  public TransactionToken() {}
}
