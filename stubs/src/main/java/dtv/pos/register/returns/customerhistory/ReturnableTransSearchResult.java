// Host stand-in: ReturnableTransSearchResult, declared as the project's code uses it.
package dtv.pos.register.returns.customerhistory;

public class ReturnableTransSearchResult {
  public ReturnableTransSearchResult() {}
}
