// Host stand-in: ILocateItemsResponse, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface ILocateItemsResponse {
  <T> T getLocationResults();
}
