// Host stand-in: VendorItemsQueryResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class VendorItemsQueryResult {
  public VendorItemsQueryResult() {}
}
