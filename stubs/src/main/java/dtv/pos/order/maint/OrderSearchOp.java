// Host stand-in: OrderSearchOp, the order search form: an order id, the orders found, the chosen order.
package dtv.pos.order.maint;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.FormKey;
import dtv.pos.framework.form.AbstractSearchFormOp;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.util.IKeyedValue;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.xom.order.IOrderQueryResult;

/**
 * Host stand-in: form ORDER_SEARCH (field orderId; empty finds every order) runs ORDER_SEARCH; the chosen result goes
 * to handleSetSelection, which loads the order and keeps it as the command's selected result ("SELECTED_ORDER_RESULT").
 */
public class OrderSearchOp extends AbstractSearchFormOp<BasicEditModel, IOrderQueryResult> {
  public OrderSearchOp() {}

  @Override
  protected BasicEditModel createModel(IEditModelCmd argCmd) {
    BasicEditModel m = new BasicEditModel();
    m.addField("orderId", String.class);
    return m;
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("ORDER_SEARCH");
  }

  @Override
  protected String getResultsPromptKey() {
    return "ORDER_SEARCH_RESULTS";
  }

  @Override
  protected IQueryResultList<IOrderQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) {
    Map<String, Object> params = new HashMap<>();
    params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
    Object orderId = ((BasicEditModel) getModel()).getValue("orderId");
    if (orderId != null && !orderId.toString().isEmpty()) {
      params.put("argOrderId", orderId.toString());
    }
    return DataFactory.getObjectByQueryNoThrow(new QueryKey<IOrderQueryResult>("ORDER_SEARCH", IOrderQueryResult.class), params);
  }

  @Override
  protected IOpResponse handleResultChosen(IEditModelCmd argCmd, IOrderQueryResult argResult) {
    return handleSetSelection(argResult, (ISearchFormCmd) argCmd);
  }

  protected IOpResponse handleSetSelection(IOrderQueryResult argSelected, ISearchFormCmd argCmd) {
    IOrder order = retrieveResult(argSelected.getObjectId());
    if (order == null) {
      return HELPER.getErrorResponse("_abstractSearchItemNotFound");
    }
    setSelectedResult(argCmd, order);
    return HELPER.completeResponse();
  }

  public void setSelectedResult(ISearchFormCmd argCmd, IOrder argOrder) {
    argCmd.setValue("SELECTED_ORDER_RESULT", argOrder);
  }

  public IOrder retrieveResult(OrderId argId) {
    return DataFactory.getObjectByIdNoThrow(argId);
  }
}
