// Replacement server: the SF Express order service (SOAP): waybills per order id and the order search.
package posshell.servers;

import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * One SOAP operation sfexpressService(xml, verifyCode) at /sf/CommonExpressService (WSDL at ?wsdl). The request's
 * Head names a client of "server.sf.clients" (head:checkword, ...); the verify code must be Base64(MD5(xml +
 * checkword)). OrderService allocates a waybill number for a new order id (error 8016 for an order id already
 * given one; 8013 when the receiver's name, phone or address is missing); the destination code is the receiver
 * city's of "server.sf.cities" (city:code, ...; unknown: filter result 3). OrderSearchService answers the waybill
 * of a known order id (8150 otherwise). While "server.sf.maintenance" is true it answers a maintenance notice.
 */
public class SfServer implements Server {
  private static final String NS = "http://service.expressservice.integration.sf.com/";
  private HttpServer http_;
  private int port_;
  private final Map<String, String[]> orders_ = new LinkedHashMap<>();
  private final List<String> log_ = new ArrayList<>();

  /** The web service as the SF client sees it. */
  @WebService(name = "IExpressService", serviceName = "CommonExpressServiceService", portName = "CommonExpressServicePort",
      targetNamespace = NS)
  public static class Service {
    private final SfServer server_;

    public Service() {
      this(null);
    }

    Service(SfServer argServer) {
      server_ = argServer;
    }

    @WebMethod
    @WebResult(name = "Return", targetNamespace = "")
    public String sfexpressService(@WebParam(name = "arg0", targetNamespace = "") String argXml,
        @WebParam(name = "arg1", targetNamespace = "") String argVerifyCode) {
      return server_.answer(argXml, argVerifyCode);
    }
  }

  @Override
  public synchronized void start() throws Exception {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    port_ = http_.getAddress().getPort();
    Endpoint.create(new Service(this)).publish(http_.createContext("/sf/CommonExpressService"));
    http_.start();
    Settings.set("config.Store/SystemConfig/Shipping/Label/SF/ShipServiceUrl", "http://localhost:" + port_ + "/sf/");
  }

  @Override
  public synchronized void stop() {
    http_.stop(0);
  }

  synchronized String answer(String argXml, String argVerifyCode) {
    if (Boolean.parseBoolean(Settings.get("server.sf.maintenance", "false"))) {
      return "The service is under maintenance, please try again later";
    }
    Element req;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      req = f.newDocumentBuilder().parse(new InputSource(new StringReader(argXml))).getDocumentElement();
    }
    catch (Exception ex) {
      return error("OrderService", "1000", "request is not XML");
    }
    String service = req.getAttribute("service");
    String head = text(req, "Head");
    String checkword = clients().get(head);
    if (checkword == null || !md5Base64(argXml + checkword).equals(argVerifyCode)) {
      log_.add(service + " from " + head + ": verify code refused");
      return error(service, "4001", "verify code of client " + head + " does not match");
    }
    Element order = child(child(req, "Body"), "OrderSearchService".equals(service) ? "OrderSearch" : "Order");
    String orderId = order == null ? "" : order.getAttribute("orderid");
    String[] known = orders_.get(orderId);
    if ("OrderSearchService".equals(service)) {
      log_.add("search " + orderId + (known == null ? ": not found" : ": " + known[0]));
      return known == null ? error(service, "8150", "order " + orderId + " not found") : ok(service, orderId, known, false);
    }
    if (!"OrderService".equals(service) || order == null) {
      return error(service, "1001", "unknown service " + service);
    }
    if (known != null) {
      log_.add("order " + orderId + ": repeated");
      return error(service, "8016", "order " + orderId + " is already placed");
    }
    for (String a : new String[] {"d_contact", "d_tel", "d_address"}) {
      if (order.getAttribute(a).isEmpty()) {
        log_.add("order " + orderId + ": no " + a);
        return error(service, "8013", a + " is required");
      }
    }
    // The destination code comes only from the "server.sf.cities" setting, keyed by d_city. Unlike
    // the real service, the rest of the receiver's address has no effect on routing.
    String dest = cities().get(order.getAttribute("d_city"));
    String[] waybill = {String.format("444%09d", orders_.size() + 1), Settings.get("server.sf.origin", "021"),
        dest == null ? "" : dest, dest == null ? "3" : "2", order.getAttribute("d_contact") + " in " + order.getAttribute("d_city")
        + ", " + order.getElementsByTagName("Cargo").getLength() + " cargo"};
    orders_.put(orderId, waybill);
    return ok(service, orderId, waybill, true);
  }

  private static String ok(String argService, String argOrderId, String[] argWaybill, boolean argReturnTracking) {
    return "<Response service=\"" + argService + "\"><Head>OK</Head><Body><OrderResponse orderid=\"" + esc(argOrderId)
        + "\" mailno=\"" + argWaybill[0] + "\" origincode=\"" + argWaybill[1] + "\" destcode=\"" + argWaybill[2]
        + "\" filter_result=\"" + argWaybill[3] + "\"" + (argReturnTracking ? " return_tracking_no=\"\"" : "")
        + "/></Body></Response>";
  }

  private static String error(String argService, String argCode, String argText) {
    return "<Response service=\"" + esc(argService) + "\"><Head>ERR</Head><ERROR code=\"" + argCode + "\">" + esc(argText)
        + "</ERROR></Response>";
  }

  private static Map<String, String> pairs(String argKey) {
    Map<String, String> m = new LinkedHashMap<>();
    for (String p : Settings.get(argKey, "").split("\\s*,\\s*")) {
      if (p.contains(":")) {
        m.put(p.substring(0, p.indexOf(':')), p.substring(p.indexOf(':') + 1));
      }
    }
    return m;
  }

  private static Map<String, String> clients() {
    return pairs("server.sf.clients");
  }

  private static Map<String, String> cities() {
    return pairs("server.sf.cities");
  }

  static String md5Base64(String argText) {
    try {
      return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(argText.getBytes(StandardCharsets.UTF_8)));
    }
    catch (java.security.NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }

  private static Element child(Element argParent, String argName) {
    if (argParent == null) {
      return null;
    }
    for (org.w3c.dom.Node n = argParent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && n.getNodeName().equals(argName)) {
        return (Element) n;
      }
    }
    return null;
  }

  private static String text(Element argParent, String argName) {
    Element e = child(argParent, argName);
    return e == null ? "" : e.getTextContent().trim();
  }

  static String esc(String argText) {
    return argText.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("sf on port " + port_);
    orders_.forEach((id, w) -> sb.append("\n  order ").append(id).append(": waybill ").append(w[0]).append(", origin ")
        .append(w[1]).append(", destination ").append(w[2]).append(", to ").append(w[4]));
    log_.forEach(l -> sb.append("\n  ").append(l));
    return sb.toString();
  }
}
