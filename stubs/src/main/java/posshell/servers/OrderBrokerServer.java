// Replacement server: the order broker's SOAP service (status update and status inquiry of its orders).
package posshell.servers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import com.microsretail.locate.Locate;
import com.microsretail.locate.StatusInquiryRequestMessageTypeBean;
import com.microsretail.locate.StatusInquiryResponseMessageItemTypeBean;
import com.microsretail.locate.StatusInquiryResponseMessageOrderTypeBean;
import com.microsretail.locate.StatusInquiryResponseMessageTypeBean;
import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.locate.StatusUpdateResponseMessageTypeBean;
import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * The order broker. It holds orders by request id, each with numbered lines (item, quantity, status, fulfilling
 * location, unit price, ship agent, tracking number); statuses by the broker's names ("polled", "accepted", "picked",
 * "intransit", "fulfilled", ...). A status update moves the lines it names to the new status when every move is allowed
 * (see {@link #NEXT}); it is refused (FAILED) with code 19 when the order is closed (all its lines fulfilled, canceled,
 * unfulfillable or rejected), with code 20 when a line cannot move to that status, and with code 2 for an unknown
 * order. A status inquiry answers the order with its lines and an order status: that of its least advanced line.
 * Orders are given and moved on with the shell: "server orderbroker order R1 ITEM:QTY:STATUS[:LOCATION[:PRICE]] ..."
 * and "server orderbroker status R1 LINE STATUS [SHIP_AGENT [TRACKING]]".
 */
public class OrderBrokerServer implements Server {
  /** The statuses a line may move to from each status. */
  static final Map<String, List<String>> NEXT = new LinkedHashMap<>();
  static {
    NEXT.put("new order", Arrays.asList("polled", "canceled", "rejected"));
    NEXT.put("polled", Arrays.asList("accepted", "canceled", "rejected"));
    NEXT.put("accepted", Arrays.asList("picked", "canceled", "rejected", "unfulfillable"));
    NEXT.put("picked", Arrays.asList("fulfilled", "intransit", "canceled"));
    NEXT.put("intransit", Arrays.asList("received", "fulfilled"));
    NEXT.put("received", Arrays.asList("fulfilled"));
  }
  private static final List<String> PROGRESS = Arrays.asList("new order", "polled", "accepted", "picked", "intransit",
    "received", "fulfilled", "unfulfillable", "rejected", "canceled");

  /** A line of a broker order. */
  static final class Line {
    String itemId;
    int qty;
    String status;
    String location;
    double unitPrice;
    String shippingAgent;
    String trackingNumber;

    @Override
    public String toString() {
      return itemId + " x" + qty + " " + status + " @" + location + (shippingAgent == null ? "" : " " + shippingAgent)
          + (trackingNumber == null ? "" : " " + trackingNumber);
    }
  }

  private final Map<String, List<Line>> orders_ = new LinkedHashMap<>();
  private final List<String> updates_ = new ArrayList<>();
  private HttpServer http_;
  private int port_;

  @Override
  public synchronized void start() throws IOException {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    Endpoint.create(new Port(this)).publish(http_.createContext("/locate"));
    http_.start();
    port_ = http_.getAddress().getPort();
    Settings.set("orderbroker.url", "http://localhost:" + port_ + "/locate");
  }

  @Override
  public synchronized void stop() {
    if (http_ != null) {
      http_.stop(0);
      http_ = null;
    }
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("order broker on port " + port_);
    orders_.forEach((id, lines) -> {
      sb.append("\n  order ").append(id).append(" (").append(orderStatus(lines)).append(")");
      for (int i = 0; i < lines.size(); i++) {
        sb.append("\n    ").append(i + 1).append(") ").append(lines.get(i));
      }
    });
    updates_.forEach(u -> sb.append("\n  update ").append(u));
    return sb.toString();
  }

  @Override
  public synchronized String command(List<String> argWords) {
    if ("order".equals(argWords.get(0)) && argWords.size() > 2) {
      List<Line> lines = new ArrayList<>();
      for (String spec : argWords.subList(2, argWords.size())) {
        String[] p = spec.split(":");
        Line l = new Line();
        l.itemId = p[0];
        l.qty = Integer.parseInt(p[1]);
        l.status = p[2].replace('_', ' ');
        l.location = p.length > 3 ? p[3] : Settings.get("ConfigurationMgr.getRetailLocationId");
        l.unitPrice = p.length > 4 ? Double.parseDouble(p[4]) : 0;
        lines.add(l);
      }
      orders_.put(argWords.get(1), lines);
      return "order " + argWords.get(1) + " with " + lines.size() + " lines";
    }
    if ("status".equals(argWords.get(0)) && argWords.size() > 3 && orders_.containsKey(argWords.get(1))) {
      Line l = orders_.get(argWords.get(1)).get(Integer.parseInt(argWords.get(2)) - 1);
      l.status = argWords.get(3).replace('_', ' ');
      l.shippingAgent = argWords.size() > 4 ? argWords.get(4) : l.shippingAgent;
      l.trackingNumber = argWords.size() > 5 ? argWords.get(5) : l.trackingNumber;
      return "line " + argWords.get(2) + " of " + argWords.get(1) + ": " + l;
    }
    return "no command " + String.join(" ", argWords);
  }

  private static String orderStatus(List<Line> argLines) {
    return argLines.stream().map(l -> l.status).min((a, b) -> PROGRESS.indexOf(a) - PROGRESS.indexOf(b)).orElse("");
  }

  synchronized StatusUpdateResponseMessageTypeBean statusUpdate(StatusUpdateRequestMessageTypeBean argRequest) {
    StatusUpdateRequestMessageTypeBean.Order o = argRequest.getMessageBody().getOrder();
    updates_.add(o.getRequestId() + " -> " + o.getStatus() + " lines " + o.getItems().stream().map(i -> i.getLineNo() + "")
        .reduce((a, b) -> a + "," + b).orElse("") + " from " + o.getLocationCd());
    List<Line> lines = orders_.get(o.getRequestId());
    if (lines == null) {
      return answer(2, "Order " + o.getRequestId() + " not found");
    }
    if (lines.stream().noneMatch(l -> NEXT.containsKey(l.status))) {
      return answer(19, "Order " + o.getRequestId() + " is " + orderStatus(lines) + "; its status cannot change");
    }
    for (StatusUpdateRequestMessageTypeBean.Item i : o.getItems()) {
      int n = i.getLineNo();
      if (n < 1 || n > lines.size() || !lines.get(n - 1).itemId.equals(i.getItemId())) {
        return answer(20, "Order " + o.getRequestId() + " has no line " + n + " of item " + i.getItemId());
      }
      String from = lines.get(n - 1).status;
      if (!from.equals(o.getStatus()) && !NEXT.getOrDefault(from, List.of()).contains(o.getStatus())) {
        return answer(20, "Line " + n + " of order " + o.getRequestId() + " cannot go from " + from + " to " + o.getStatus());
      }
    }
    for (StatusUpdateRequestMessageTypeBean.Item i : o.getItems()) {
      lines.get(i.getLineNo() - 1).status = o.getStatus();
    }
    StatusUpdateResponseMessageTypeBean r = answer(0, "Status updated");
    r.getMessageHeader().setXactionResponse("SUCCESS");
    return r;
  }

  private static StatusUpdateResponseMessageTypeBean answer(int argCode, String argDescription) {
    StatusUpdateResponseMessageTypeBean r = new StatusUpdateResponseMessageTypeBean();
    r.getMessageHeader().setXactionResponse("FAILED");
    r.getMessageBody().getResponse().setResponseCode(argCode);
    r.getMessageBody().getResponse().setResponseDescription(argDescription);
    return r;
  }

  synchronized StatusInquiryResponseMessageTypeBean statusInquiry(StatusInquiryRequestMessageTypeBean argRequest) {
    StatusInquiryResponseMessageTypeBean r = new StatusInquiryResponseMessageTypeBean();
    List<Line> lines = orders_.get(argRequest.getRequestId());
    if (lines == null) {
      return r;
    }
    StatusInquiryResponseMessageOrderTypeBean o = new StatusInquiryResponseMessageOrderTypeBean();
    o.setRequestId(argRequest.getRequestId());
    o.setOrderStatus(orderStatus(lines));
    double due = 0;
    for (int n = 1; n <= lines.size(); n++) {
      Line l = lines.get(n - 1);
      StatusInquiryResponseMessageItemTypeBean i = new StatusInquiryResponseMessageItemTypeBean();
      i.setLineNo(n);
      i.setItemId(l.itemId);
      i.setItemQty(l.qty);
      i.setItemStatus(l.status);
      i.setFulfillingLocationCd(l.location);
      i.setUnitPrice(l.unitPrice);
      i.setShippingAgent(l.shippingAgent);
      i.setTrackingNumber(l.trackingNumber);
      o.getItems().getItems().add(i);
      due += NEXT.containsKey(l.status) ? l.unitPrice * l.qty : 0;
    }
    o.setBalanceDue(due);
    r.getOrders().add(o);
    return r;
  }

  /** The SOAP port of the order broker. */
  @WebService(endpointInterface = "com.microsretail.locate.Locate", targetNamespace = Locate.NS,
      serviceName = "LocateService", portName = "LocatePort")
  public static class Port implements Locate {
    private final OrderBrokerServer server_;

    public Port() {
      this(null);
    }

    Port(OrderBrokerServer argServer) {
      server_ = argServer;
    }

    @Override
    public StatusUpdateResponseMessageTypeBean statusUpdate(StatusUpdateRequestMessageTypeBean argRequest) {
      return server_.statusUpdate(argRequest);
    }

    @Override
    public StatusInquiryResponseMessageTypeBean statusInquiry(StatusInquiryRequestMessageTypeBean argRequest) {
      return server_.statusInquiry(argRequest);
    }
  }
}
