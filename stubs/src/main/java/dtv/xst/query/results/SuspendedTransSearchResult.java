// Host stand-in: SuspendedTransSearchResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class SuspendedTransSearchResult {
  public SuspendedTransSearchResult() {}
}
