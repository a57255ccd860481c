// POS shell: the order queries, answered from the orders, items and dimension values the stand-in store holds.
package posshell.orders;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import cna.xst.query.results.OrderPickSlipSummaryQueryResult;
import cna.xst.query.results.OrderPurchaseListQueryResult;
import dtv.data2.access.DataFactory;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemDimensionValue;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.query.results.ItemDimensionValueQueryResult;
import posshell.Store;

/**
 * The queries of the order jobs over the orders held (in order id order), each line counted when it is not void. A
 * line is "of a store" when its source (the store that ships or hands it over) is that store.
 * <ul>
 * <li>ORDER_SEARCH: orders by argOrderId, @argStatusCodes / @argNotStatusCodes (order status), @argOrderTypes, and
 * @argLineStatuses with argSourceLocationId (a line of the store in one of those statuses);
 * <li>ORDER_LINES_SEARCH_BY_ORDER_ID: the lines of order argOrderId; POLLED_ORDER_SEARCH: the orders with a POLLED line
 * of store argRetailLocationId;
 * <li>ITEM_DIMENSION_VALUE_SEARCH: the values of dimension system argDimensionSystem;
 * <li>PICK_SLIP_SUMMARY_REPORT_QUERY: the lines of store argSourceLocationId in status argStatusCode, one row per order
 * type and item with the quantities summed; ORDER_PURCHASE_LIST_REPORT_QUERY: those lines one row each;
 * ORDER_MANUAL_PURCHASE_LIST_REPORT_QUERY: the lines of store argSourceLocationId of order argOrderId.
 * </ul>
 */
public final class OrderQueries {
  private OrderQueries() {
  }

  static void register() {
    Store.register("ORDER_SEARCH", (p, c) -> search(p));
    Store.register("ORDER_LINES_SEARCH_BY_ORDER_ID", (p, c) -> lines(p, l -> true));
    Store.register("POLLED_ORDER_SEARCH", (p, c) -> orders(o -> anyLine(o, l -> "POLLED".equals(l.getStatusCode())
        && ofStore(l, p.get("argRetailLocationId")))));
    Store.register("ITEM_DIMENSION_VALUE_SEARCH", (p, c) -> dimensionValues(p));
    Store.register("PICK_SLIP_SUMMARY_REPORT_QUERY", (p, c) -> pickSlipSummary(p));
    Store.register("ORDER_PURCHASE_LIST_REPORT_QUERY", (p, c) -> purchaseList(lines(p, l -> p.get("argStatusCode")
        .equals(l.getStatusCode()) && ofStore(l, p.get("argSourceLocationId")))));
    Store.register("ORDER_MANUAL_PURCHASE_LIST_REPORT_QUERY", (p, c) -> purchaseList(lines(p, l -> ofStore(l,
        p.get("argSourceLocationId")))));
  }

  static List<IOrder> orders(Predicate<IOrder> argFilter) {
    List<IOrder> l = new ArrayList<>();
    for (IOrder o : Store.all(IOrder.class)) {
      if (argFilter.test(o)) {
        l.add(o);
      }
    }
    l.sort(Comparator.comparing(IOrder::getOrderId));
    return l;
  }

  private static boolean anyLine(IOrder argOrder, Predicate<IOrderLine> argFilter) {
    return argOrder.getOrderLines().stream().anyMatch(l -> !l.getVoid() && argFilter.test(l));
  }

  private static boolean ofStore(IOrderLine argLine, Object argStore) {
    return argLine.getSourceModifier() != null && String.valueOf(argStore).equals(argLine.getSourceModifier().getLocationId());
  }

  private static boolean in(Object argList, Object argValue) {
    return argList == null || ((Collection<?>) argList).contains(argValue);
  }

  private static List<OrderQueryResult> search(Map<String, Object> argParams) {
    List<OrderQueryResult> results = new ArrayList<>();
    Object lineStatuses = argParams.get("@argLineStatuses");
    Object store = argParams.get("argSourceLocationId");
    for (IOrder o : orders(o -> (argParams.get("argOrderId") == null || argParams.get("argOrderId").equals(o.getOrderId()))
        && in(argParams.get("@argStatusCodes"), o.getStatusCode()) && in(argParams.get("@argOrderTypes"), o.getOrderType())
        && (argParams.get("@argNotStatusCodes") == null || !in(argParams.get("@argNotStatusCodes"), o.getStatusCode()))
        && (lineStatuses == null && store == null
            || anyLine(o, l -> in(lineStatuses, l.getStatusCode()) && (store == null || ofStore(l, store)))))) {
      results.add(new OrderQueryResult(o));
    }
    return results;
  }

  private static List<IOrderLine> lines(Map<String, Object> argParams, Predicate<IOrderLine> argFilter) {
    List<IOrderLine> l = new ArrayList<>();
    for (IOrder o : orders(o -> argParams.get("argOrderId") == null || argParams.get("argOrderId").equals(o.getOrderId()))) {
      for (IOrderLine line : o.getOrderLines()) {
        if (!line.getVoid() && argFilter.test(line)) {
          l.add(line);
        }
      }
    }
    return l;
  }

  private static List<ItemDimensionValueQueryResult> dimensionValues(Map<String, Object> argParams) {
    List<ItemDimensionValueQueryResult> l = new ArrayList<>();
    for (IItemDimensionValue v : Store.all(IItemDimensionValue.class)) {
      if (v.getDimensionSystem() != null && v.getDimensionSystem().equals(argParams.get("argDimensionSystem"))) {
        l.add(new ItemDimensionValueQueryResult(v.getDimension(), v.getValue()));
      }
    }
    return l;
  }

  private static IItem item(String argItemId) {
    ItemId id = new ItemId();
    id.setItemId(argItemId);
    return DataFactory.getObjectByIdNoThrow(id);
  }

  private static String dimension(IItem argItem, int argIndex) {
    if (argItem == null || argItem.getItemDimensions() == null) {
      return null;
    }
    Object v = argIndex == 1 ? argItem.getItemDimensions().getDimension1()
        : argIndex == 2 ? argItem.getItemDimensions().getDimension2() : argItem.getItemDimensions().getDimension3();
    return v == null ? null : v.toString();
  }

  private static IOrder orderOf(IOrderLine argLine) {
    return Store.all(IOrder.class).stream().filter(o -> o.getOrderLines().contains(argLine)).findFirst().orElse(null);
  }

  private static List<OrderPickSlipSummaryQueryResult> pickSlipSummary(Map<String, Object> argParams) {
    Map<String, OrderPickSlipSummaryQueryResult> rows = new LinkedHashMap<>();
    for (IOrderLine l : lines(argParams, l -> argParams.get("argStatusCode").equals(l.getStatusCode())
        && ofStore(l, argParams.get("argSourceLocationId")))) {
      String type = orderOf(l).getOrderType();
      OrderPickSlipSummaryQueryResult r = rows.get(type + "/" + l.getItemId());
      if (r == null) {
        IItem item = item(l.getItemId());
        r = new OrderPickSlipSummaryQueryResult();
        r.setOrderType(type);
        r.setItemId(l.getItemId());
        r.setItemQuantity(BigDecimal.ZERO);
        if (item != null) {
          r.setParentItemId((String) item.getParentItemId());
          r.setItemLevelCode(item.getItemLevelCode());
          r.setItemDescription(item.getDescription());
          r.setItemDimensionSystem(item.getDimensionSystem());
          r.setItemDimension1(dimension(item, 1));
          r.setItemDimension2(dimension(item, 2));
          r.setItemDimension3(dimension(item, 3));
        }
        rows.put(type + "/" + l.getItemId(), r);
      }
      r.setItemQuantity(r.getItemQuantity().add(l.getQuantity()));
    }
    return new ArrayList<>(rows.values());
  }

  private static List<OrderPurchaseListQueryResult> purchaseList(List<IOrderLine> argLines) {
    List<OrderPurchaseListQueryResult> rows = new ArrayList<>();
    for (IOrderLine l : argLines) {
      IOrder o = orderOf(l);
      IItem item = item(l.getItemId());
      OrderPurchaseListQueryResult r = new OrderPurchaseListQueryResult();
      r.setOrderType(o.getOrderType());
      r.setOrderId(o.getOrderId());
      r.setOrderDate(o.getOrderDate());
      ICustomerModifier c = o.getCustomer();
      if (c != null) {
        r.setFirstName(c.getFirstName());
        r.setLastName(c.getLastName());
      }
      IAddressModifier a = l.getFulfillmentModifier() == null ? null : l.getFulfillmentModifier().getAddress();
      if (a != null) {
        r.setShipToAddress1(a.getAddress1());
        r.setShipToAddress2(a.getAddress2());
        r.setShipToApartment(a.getApartment());
        r.setShipToCity(a.getCity());
        r.setShipToState(a.getState());
      }
      r.setItemId(l.getItemId());
      r.setItemQuantity(l.getQuantity());
      r.setUnitPrice(l.getUnitPrice());
      r.setExtendedPrice(l.getUnitPrice() == null ? null : l.getUnitPrice().multiply(l.getQuantity()));
      r.setFeright(l.getExtendedFreight());
      if (item != null) {
        r.setParentItemId((String) item.getParentItemId());
        r.setItemLevelCode(item.getItemLevelCode());
        r.setItemDescription(item.getDescription());
        r.setItemDimensionSystem(item.getDimensionSystem());
        r.setItemDimension1(dimension(item, 1));
        r.setItemDimension2(dimension(item, 2));
        r.setItemDimension3(dimension(item, 3));
      }
      rows.add(r);
    }
    return rows;
  }
}
