// Host stand-in: CustAccountSearchResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class CustAccountSearchResult {
  public CustAccountSearchResult() {}
}
