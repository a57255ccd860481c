// POS shell: the order area's part of the start (run as "shell.init"): commands, queries, model links, the schedule.
package posshell.orders;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.order.OrderConstants;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.StatusRequestWorker;
import dtv.pos.spring.ValueKeys;
import dtv.util.DateUtils;
import dtv.xst.dao.inv.IShipperMethod;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.ISourceModifier;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.dao.xom.OrderLineId;
import dtv.xst.xom.order.IOrderQueryResult;
import posshell.Commands;
import posshell.Injector;
import posshell.ModelProxy;
import posshell.PosShell;
import posshell.Reflect;
import posshell.Store;

/**
 * Registers the order queries ({@link OrderQueries}) and the command "orders":
 * <ul>
 * <li>"orders new VAR ORDER_ID ORDER_TYPE": a held order (OPEN, ordered now, with an empty customer);
 * <li>"orders line VAR $ORDER REQUEST_ID ITEM QTY STATUS [PRICE]": a line of the order for that broker order (its line
 * number counts the order's lines of that broker order), shipped from or handed over at this store (source), with an
 * empty ship-to address (fulfillment; at this store unless the order is a delivery);
 * <li>"orders show [$ORDER]": the order (else the selected order, SELECTED_ORDER) with its lines;
 * <li>"orders trans ORDER_ID": the transactions held for the order (property ORDER_ID);
 * <li>"orders worklist": the work list of OrderHelper, in its order, with priorities and action keys;
 * <li>"orders refresh": the status request worker runs now, as the schedule runs it every
 * OrderConstants.getStatusRequestInterval() minutes (when above 0).
 * </ul>
 * A store's location code is its number unless one is set; an order line's selected and actual ship methods are the
 * shipper methods held with those ids.
 */
public class OrdersShell implements Runnable {
  private static ScheduledExecutorService schedule_;

  @Override
  public void run() {
    OrderQueries.register();
    ModelProxy.define("IRetailLocation.getLocationId", (loc, a) -> {
      Object code = ModelProxy.props(loc).get("LocationId");
      return code != null ? code : String.valueOf(((IRetailLocation) loc).getRetailLocationId());
    });
    ModelProxy.define("IOrderLine.getSelectedShipMethodObject", (l, a) -> shipperMethod(((IOrderLine) l).getSelectedShipMethod()));
    ModelProxy.define("IOrderLine.getActualShipMethodObject", (l, a) -> shipperMethod(((IOrderLine) l).getActualShipMethod()));
    Commands.register("orders", OrdersShell::orders);
    int minutes = OrderConstants.getStatusRequestInterval();
    synchronized (OrdersShell.class) {
      if (minutes > 0 && schedule_ == null) {
        schedule_ = Executors.newSingleThreadScheduledExecutor(r -> {
          Thread t = new Thread(r, "status-requests");
          t.setDaemon(true);
          return t;
        });
        schedule_.scheduleWithFixedDelay(OrdersShell::refresh, minutes, minutes, TimeUnit.MINUTES);
      }
    }
  }

  /** One run of the status request worker (made and injected as the host's scheduler makes it). */
  static void refresh() {
    ((Runnable) Reflect.newInstance(StatusRequestWorker.class.getName())).run();
  }

  private static IShipperMethod shipperMethod(String argId) {
    return Store.all(IShipperMethod.class).stream().filter(m -> m.getShipperMethodId() != null
        && m.getShipperMethodId().equals(argId)).findFirst().orElse(null);
  }

  private static void orders(List<String> argWords, PosShell argShell) {
    switch (argWords.get(1)) {
      case "new": {
        OrderId id = new OrderId();
        id.setOrderId(argWords.get(3));
        IOrder o = DataFactory.createObject(id, IOrder.class);
        o.setOrderType(argWords.get(4));
        o.setStatusCode("OPEN");
        o.setOrderDate(DateUtils.getNewDate());
        o.setOrderLocationId(String.valueOf(ConfigurationMgr.getRetailLocationId()));
        o.setCustomer(DataFactory.createObject(ICustomerModifier.class));
        DataFactory.makePersistent(o);
        argShell.vars().put(argWords.get(2), o);
        PosShell.out().println(argWords.get(2) + " = " + o);
        break;
      }
      case "line": {
        IOrderLine l = line((IOrder) argShell.value(argWords.get(3)), argWords.subList(4, argWords.size()));
        argShell.vars().put(argWords.get(2), l);
        PosShell.out().println(argWords.get(2) + " = " + l);
        break;
      }
      case "show": {
        IOrder o = argWords.size() > 2 ? (IOrder) argShell.value(argWords.get(2))
            : TransactionScope.getInstance().getValue(ValueKeys.SELECTED_ORDER);
        PosShell.out().println(text(o));
        break;
      }
      case "trans":
        for (IPosTransaction t : Store.all(IPosTransaction.class)) {
          if (argWords.get(2).equals(t.getStringProperty("ORDER_ID"))) {
            PosShell.out().println("  " + t.getTransactionTypeCode() + " " + t.getTransactionStatusCode() + " ORDER_ID="
                + t.getStringProperty("ORDER_ID") + " ORDER_STATUS=" + t.getStringProperty("ORDER_STATUS"));
          }
        }
        break;
      case "worklist":
        for (IOrderQueryResult r : Injector.get(OrderHelper.class).getOrderWorkList()) {
          PosShell.out().println("  " + r);
        }
        break;
      case "refresh":
        refresh();
        PosShell.out().println("status requests done");
        break;
      default:
        PosShell.out().println("no orders command " + argWords.get(1));
    }
  }

  private static IOrderLine line(IOrder argOrder, List<String> argSpec) {
    String requestId = argSpec.get(0);
    OrderLineId id = new OrderLineId();
    id.setValue(argOrder.getOrderId() + "::" + (argOrder.getOrderLines().size() + 1));
    IOrderLine l = DataFactory.createObject(id, IOrderLine.class);
    l.setExternalOrderId(requestId);
    l.setLineNumber((int) argOrder.getOrderLines().stream().filter(x -> requestId.equals(x.getExternalOrderId())).count() + 1);
    l.setItemId(argSpec.get(1));
    l.setQuantity(new BigDecimal(argSpec.get(2)));
    l.setStatusCode(argSpec.get(3));
    l.setUnitPrice(argSpec.size() > 4 ? new BigDecimal(argSpec.get(4)) : null);
    boolean delivery = "STANDARD_DELIVERY".equals(argOrder.getOrderType());
    l.setFulfillmentType(delivery ? "DELIVERY" : "RETAILPICKUP");
    String store = String.valueOf(ConfigurationMgr.getRetailLocationId());
    ISourceModifier source = DataFactory.createObject(ISourceModifier.class);
    source.setLocationId(store);
    l.setSourceModifier(source);
    IFulfillmentModifier shipTo = DataFactory.createObject(IFulfillmentModifier.class);
    shipTo.setLocationId(delivery ? null : store);
    shipTo.setAddress(DataFactory.createObject(IAddressModifier.class));
    l.setFulfillmentModifier(shipTo);
    argOrder.addOrderLine(l);
    return l;
  }

  private static String text(IOrder argOrder) {
    if (argOrder == null) {
      return "no order";
    }
    StringBuilder sb = new StringBuilder("ORDER " + argOrder.getOrderId() + " " + argOrder.getOrderType() + " "
        + argOrder.getStatusCode());
    for (IOrderLine l : argOrder.getOrderLines()) {
      sb.append("\n  ").append(l.getSequence()).append(") ").append(l.getExternalOrderId()).append('/')
          .append(l.getLineNumber()).append(' ').append(l.getItemId()).append(" x").append(l.getQuantity()).append(' ')
          .append(l.getStatusCode()).append(l.getVoid() ? " VOID" : "")
          .append(l.getActualShipMethod() == null ? "" : " ship " + l.getActualShipMethod())
          .append(l.getTrackingNumber() == null ? "" : " tracking " + l.getTrackingNumber());
    }
    return sb.toString();
  }
}
