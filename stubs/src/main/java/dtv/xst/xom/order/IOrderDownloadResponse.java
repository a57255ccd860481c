// Host stand-in: IOrderDownloadResponse, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface IOrderDownloadResponse {
  <T> T getResults();
}
