// Host stand-in: AllTransactionTypeCode, the e-journal search option "all transaction types".
package dtv.pos.ejournal;

import dtv.pos.iframework.ITransactionType;

public class AllTransactionTypeCode implements ITransactionType<Object> {
  public AllTransactionTypeCode() {}
  @Override
  public String getName() { return "ALL"; }
  @Override
  public String toString() { return "ALL"; }
}
