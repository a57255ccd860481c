// Host stand-in: IOrderQueryResponse, the orders an order search found.
package dtv.xst.xom.order;

import java.util.List;

public interface IOrderQueryResponse {
  List<IOrderQueryResult> getResults();
}
