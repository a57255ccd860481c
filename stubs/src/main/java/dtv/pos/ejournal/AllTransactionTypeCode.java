// Host stand-in: AllTransactionTypeCode, declared as the project's code uses it.
package dtv.pos.ejournal;

public class AllTransactionTypeCode extends Object {
  public AllTransactionTypeCode() {}
}
