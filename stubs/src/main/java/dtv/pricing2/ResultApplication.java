// Host stand-in: ResultApplication, declared as the project's code uses it.
package dtv.pricing2;

public class ResultApplication<T1, T2> {
  public ResultApplication() {}
  private boolean transactionAmount_;
  public <T> T getDeal() { return null; }
  public <T> T getCauses() { return null; }
  public boolean getTransactionAmount() { return transactionAmount_; }
}
