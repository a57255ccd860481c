// Replacement server: the BEST Express service: waybills with sorting data (TMS_WAYBILL_APPLY), sales order notices (TW_SO_NOTIFY).
package posshell.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * A form POST of partnerID, serviceType, bizData (JSON) and sign = hex MD5(bizData + the partner's key of
 * "server.best.partners", id:key, ...). TMS_WAYBILL_APPLY gives each order a waybill number (the same one again for a
 * customer order code it already has) with the sorting data of the receiver's province from "server.best.sites"
 * (province:sorting code:site code:site name, ...; a province without a site is refused) and the bill site of the
 * sender's province. TW_SO_NOTIFY takes the notice of a waybill it gave out.
 */
public class BestServer implements Server {
  private HttpServer http_;
  private int port_;
  /** By customer order code: mail no, sorting code, site code, site name, destination, bill site code, receiver. */
  private final Map<String, String[]> waybills_ = new LinkedHashMap<>();
  private final List<String> log_ = new ArrayList<>();

  @Override
  public synchronized void start() throws IOException {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    port_ = http_.getAddress().getPort();
    http_.createContext("/best/", this::handle);
    http_.start();
    Settings.set("config.Store/SystemConfig/Shipping/Label/BEST/ShipServiceUrl", "http://localhost:" + port_ + "/best/");
  }

  @Override
  public synchronized void stop() {
    http_.stop(0);
  }

  private void handle(HttpExchange argExchange) throws IOException {
    Map<String, String> form = new LinkedHashMap<>();
    try (InputStream in = argExchange.getRequestBody()) {
      for (String kv : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
        if (kv.indexOf('=') > 0) {
          form.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
      }
    }
    byte[] b = answer(form).toJSONString().getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, b.length);
    try (OutputStream out = argExchange.getResponseBody()) {
      out.write(b);
    }
  }

  private synchronized JSONObject answer(Map<String, String> argForm) {
    String key = table("server.best.partners").get(argForm.get("partnerID"));
    String biz = argForm.getOrDefault("bizData", "");
    if (key == null || !DigestUtils.md5Hex((biz + key).getBytes(StandardCharsets.UTF_8)).equals(argForm.get("sign"))) {
      log_.add(argForm.get("serviceType") + " from " + argForm.get("partnerID") + ": sign refused");
      return failure("S01", "partner or sign not valid");
    }
    JSONObject req = JSON.parseObject(biz);
    if ("TW_SO_NOTIFY".equals(argForm.get("serviceType"))) {
      String mail = req.getString("shippingOrderNo");
      boolean known = waybills_.values().stream().anyMatch(w -> w[0].equals(mail));
      JSONArray items = req.getJSONObject("itemList").getJSONArray("item");
      log_.add("notice " + req.getString("orderCode") + " for " + mail + (known ? ": " + items.size() + " items from "
          + req.getString("sellerName") + ", pickup " + req.getJSONObject("sender").getString("earlyPickupTime") : ": unknown waybill"));
      JSONObject rsp = new JSONObject(new LinkedHashMap<>());
      rsp.put("result", known);
      rsp.put("errorCode", known ? "" : "SO01");
      rsp.put("errorDescription", known ? "" : "waybill " + mail + " is not known");
      return rsp;
    }
    if (!"TMS_WAYBILL_APPLY".equals(argForm.get("serviceType"))) {
      return failure("S02", "unknown service type " + argForm.get("serviceType"));
    }
    JSONArray list = new JSONArray();
    for (Object o : req.getJSONObject("orders").getJSONArray("order")) {
      JSONObject order = (JSONObject) o;
      JSONObject to = order.getJSONObject("receiver");
      String[] site = sites().get(to.getString("province"));
      String[] bill = sites().get(order.getJSONObject("sender").getString("province"));
      if (site == null || bill == null) {
        log_.add("waybill for " + order.getString("customerOrderCode") + ": no site for " + (site == null ? to : order.getJSONObject("sender"))
            .getString("province"));
        return failure("W10", "no site serves " + (site == null ? to : order.getJSONObject("sender")).getString("province"));
      }
      String[] w = waybills_.computeIfAbsent(order.getString("customerOrderCode"), k -> new String[] {
          String.format("71%010d", waybills_.size() + 1), site[0], site[1], site[2], to.getString("city") + " " + to.getString("district"),
          bill[1], bill[2], to.getString("name")});
      JSONObject wb = new JSONObject(new LinkedHashMap<>());
      wb.put("mailNo", w[0]);
      wb.put("customerOrderCode", order.getString("customerOrderCode"));
      wb.put("customerCode", req.getString("customerCode"));
      wb.put("markDestination", w[4]);
      wb.put("sortingCode", w[1]);
      wb.put("sortingSiteCode", w[2]);
      wb.put("sortingSiteName", w[3]);
      wb.put("pkgCode", w[2] + "-" + to.getString("district"));
      wb.put("billProvideSiteCode", w[5]);
      wb.put("billProvideSiteName", w[6]);
      wb.put("note", order.getString("note"));
      list.add(wb);
    }
    JSONObject rsp = new JSONObject(new LinkedHashMap<>());
    rsp.put("result", true);
    rsp.put("waybills", new JSONObject(Map.of("waybill", list)));
    return rsp;
  }

  private static JSONObject failure(String argCode, String argText) {
    JSONObject e = new JSONObject(new LinkedHashMap<>());
    e.put("errorCode", argCode);
    e.put("errorDescription", argText);
    JSONObject rsp = new JSONObject(new LinkedHashMap<>());
    rsp.put("result", false);
    rsp.put("errors", new JSONObject(Map.of("error", List.of(e))));
    return rsp;
  }

  private static Map<String, String> table(String argKey) {
    Map<String, String> m = new LinkedHashMap<>();
    for (String p : Settings.get(argKey, "").split("\\s*,\\s*")) {
      if (p.indexOf(':') > 0) {
        m.put(p.substring(0, p.indexOf(':')), p.substring(p.indexOf(':') + 1));
      }
    }
    return m;
  }

  private static Map<String, String[]> sites() {
    Map<String, String[]> m = new LinkedHashMap<>();
    table("server.best.sites").forEach((province, rest) -> m.put(province, rest.split(":")));
    return m;
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("best on port " + port_);
    waybills_.forEach((order, w) -> sb.append("\n  order ").append(order).append(": waybill ").append(w[0]).append(", sorting ")
        .append(w[1]).append(" at ").append(w[2]).append(' ').append(w[3]).append(", to ").append(w[7]).append(", ").append(w[4]));
    log_.forEach(l -> sb.append("\n  ").append(l));
    return sb.toString();
  }
}
