// Host stand-in: CheckForPolledOrdersOp, finds the orders polled for this store and hands them on.
package dtv.pos.order.maint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.xom.IOrder;

/** Host stand-in: the orders of query POLLED_ORDER_SEARCH (any) become the command's value "POLLED_ORDERS". */
public class CheckForPolledOrdersOp extends Operation {
  public CheckForPolledOrdersOp() {}

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    Map<String, Object> params = new HashMap<>();
    params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
    params.put("argRetailLocationId", String.valueOf(ConfigurationMgr.getRetailLocationId()));
    List<IOrder> orders = DataFactory.getObjectByQueryNoThrow(new QueryKey<IOrder>("POLLED_ORDER_SEARCH", IOrder.class), params);
    if (!orders.isEmpty()) {
      argCmd.setValue("POLLED_ORDERS", orders);
    }
    return HELPER.completeResponse();
  }
}
