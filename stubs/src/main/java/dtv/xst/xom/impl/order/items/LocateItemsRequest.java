// Host stand-in: LocateItemsRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.items;

import dtv.xst.xom.order.IAddressInfo;
import dtv.xst.xom.order.IItemInfo;
import dtv.xst.xom.order.ILocateItemsRequest;
import java.util.List;

public class LocateItemsRequest implements ILocateItemsRequest {
  public LocateItemsRequest() {}
  public LocateItemsRequest(List<IItemInfo> list, IAddressInfo addressInfo, Object arg) {}
  private long storeId_;
  public void setStoreId(long arg) { storeId_ = arg; }
}
