// Host stand-in: OrderDownloadRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.lookup;

import dtv.xst.xom.order.IOrderDownloadRequest;
import java.util.Map;

public class OrderDownloadRequest implements IOrderDownloadRequest {
  public OrderDownloadRequest() {}
  public OrderDownloadRequest(Map<String, Object> map) {}
}
