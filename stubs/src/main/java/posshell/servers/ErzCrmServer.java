// Replacement server: the ERZ coupon CRM (coupon and cash-coupon lookup, a customer's coupon list, coupon and voucher redeem).
package posshell.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import posshell.Server;
import posshell.Settings;

/**
 * The ERZ coupon CRM under one base URL (settings "erz.url", which the handler configuration names):
 * GET coupon?CouponNo= (a coupon or a cash-coupon voucher, "DJ"), GET coupons?OldCode=&ShopCode= (the customer's
 * coupons valid in that shop), POST coupon/redeem {coupNos, salesNo, ...} and POST voucher/redeem {couponNos, salesNo,
 * ...}, each redeem marking the coupons used (a used one cannot be redeemed again). Every call must carry the headers
 * Appid and token of the ERZCRM data source (read at start). Replies are the JSON shapes the code's response classes
 * read. Coupons and vouchers are given with the shell: "server erz coupon CouponNo=.. OldCode=.. PromotionCode=..
 * [EndDate=..] [ShopCode=..] [field=value ..]" and "server erz voucher CouponNo=.. OldCode=.. CouponValue=..".
 */
public class ErzCrmServer implements Server {
  static final String PATH = "/erz/";

  private final Map<String, JSONObject> coupons_ = new LinkedHashMap<>();
  private final List<String> calls_ = new ArrayList<>();
  private String appId_;
  private String token_;
  private HttpServer http_;
  private int port_;

  @Override
  public synchronized void start() throws IOException {
    appId_ = Settings.get("datasource.ERZCRM.Appid");
    token_ = Settings.get("datasource.ERZCRM.token");
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    http_.createContext(PATH, this::handle);
    http_.start();
    port_ = http_.getAddress().getPort();
    Settings.set("erz.url", "http://localhost:" + port_ + PATH);
  }

  @Override
  public synchronized void stop() {
    if (http_ != null) {
      http_.stop(0);
      http_ = null;
    }
  }

  private void handle(HttpExchange argExchange) throws IOException {
    String body;
    try (InputStream in = argExchange.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    String call = argExchange.getRequestURI().getPath().substring(PATH.length());
    Map<String, String> query = query(argExchange.getRequestURI().getRawQuery());
    JSONObject reply;
    synchronized (this) {
      calls_.add(argExchange.getRequestMethod() + " " + call + (query.isEmpty() ? "" : " " + query)
          + (body.isEmpty() ? "" : " " + body));
      reply = answer(call, query, body, argExchange.getRequestHeaders().getFirst("Appid"),
          argExchange.getRequestHeaders().getFirst("token"));
    }
    byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, out.length);
    try (OutputStream os = argExchange.getResponseBody()) {
      os.write(out);
    }
  }

  private JSONObject answer(String argCall, Map<String, String> argQuery, String argBody, String argAppId, String argToken) {
    boolean known = argAppId != null && argAppId.equals(appId_) && argToken != null && argToken.equals(token_);
    switch (argCall) {
      case "coupon":
        return known ? lookup(argQuery.get("CouponNo")) : lookupFailed(401, "appId or token is not valid");
      case "coupons":
        return known ? list(argQuery.get("OldCode"), argQuery.get("ShopCode")) : listFailed("appId or token is not valid");
      case "coupon/redeem":
      case "voucher/redeem":
        boolean voucher = argCall.startsWith("voucher");
        if (!known) {
          return redeemFailed(voucher, 401, "appId or token is not valid");
        }
        try {
          JSONObject request = JSONObject.fromObject(argBody);
          return redeem(voucher, get(request, voucher ? "CouponNos" : "CoupNos"), get(request, "SalesNo"));
        }
        catch (RuntimeException ex) {
          return redeemFailed(voucher, 400, "request is not valid JSON: " + ex.getMessage());
        }
      default:
        return lookupFailed(404, "no call " + argCall);
    }
  }

  private JSONObject lookup(String argNo) {
    JSONObject c = argNo == null ? null : coupons_.get(argNo);
    if (c == null) {
      return lookupFailed(404, "no coupon " + argNo);
    }
    if (c.has("UsedIn")) {
      return lookupFailed(500, "coupon " + argNo + " is used (sale " + c.getString("UsedIn") + ")");
    }
    JSONObject result = JSONObject.fromObject(c);
    result.remove("UsedIn");
    result.put("Code", 200);
    result.put("Message", "ok");
    JSONObject r = ok();
    r.put("Result", result);
    return r;
  }

  private JSONObject list(String argOldCode, String argShopCode) {
    if (argOldCode == null || argOldCode.isEmpty()) {
      return listFailed("OldCode is required");
    }
    JSONArray rows = new JSONArray();
    for (JSONObject c : coupons_.values()) {
      String shop = c.optString("ShopCode");
      if (argOldCode.equals(c.optString("OldCode")) && (shop.isEmpty() || shop.equals(argShopCode))) {
        JSONObject row = new JSONObject();
        for (Iterator<?> k = c.keys(); k.hasNext();) {
          String key = (String) k.next();
          row.put(Character.toLowerCase(key.charAt(0)) + key.substring(1), c.get(key));
        }
        row.remove("usedIn");
        row.put("status", !c.has("UsedIn"));
        row.put("statusCode", c.has("UsedIn") ? 500 : 200);
        row.put("statusMsg", c.has("UsedIn") ? "used" : "ok");
        rows.add(row);
      }
    }
    JSONObject r = new JSONObject();
    r.put("status", true);
    r.put("statusCode", 200);
    r.put("msg", "ok");
    r.put("result", rows);
    return r;
  }

  /** Marks the coupons used by the sale, all or none: each must be held, of the kind (voucher: DJ) and unused. */
  private JSONObject redeem(boolean argVoucher, Object argNos, Object argSalesNo) {
    if (!(argNos instanceof JSONArray) || ((JSONArray) argNos).isEmpty() || argSalesNo == null) {
      return redeemFailed(argVoucher, 400, "coupon numbers and sales number are required");
    }
    JSONArray results = new JSONArray();
    for (Object no : (JSONArray) argNos) {
      JSONObject c = coupons_.get(String.valueOf(no));
      String kind = argVoucher ? "voucher " : "coupon ";
      if (c == null || argVoucher != "DJ".equals(c.optString("CouponType"))) {
        return redeemFailed(argVoucher, 404, "no " + kind + no);
      }
      if (c.has("UsedIn")) {
        return redeemFailed(argVoucher, 500, kind + no + " is already used (sale " + c.getString("UsedIn") + ")");
      }
      JSONObject result = new JSONObject();
      result.put("CouponNo", no);
      result.put("Code", 200);
      result.put("Message", "ok");
      results.add(result);
    }
    for (Object no : (JSONArray) argNos) {
      coupons_.get(String.valueOf(no)).put("UsedIn", String.valueOf(argSalesNo));
    }
    JSONObject r = ok();
    r.put("Result", argVoucher ? results : (Object) results.size());
    return r;
  }

  private static JSONObject ok() {
    JSONObject r = new JSONObject();
    r.put("Status", true);
    r.put("StatusCode", 200);
    r.put("Msg", "ok");
    return r;
  }

  /** A lookup's failure: the message is in Result.Message, where the code reads it. */
  private static JSONObject lookupFailed(int argCode, String argMessage) {
    JSONObject result = new JSONObject();
    result.put("Code", argCode);
    result.put("Message", argMessage);
    JSONObject r = ok();
    r.put("Result", result);
    return r;
  }

  private static JSONObject listFailed(String argMessage) {
    JSONObject r = new JSONObject();
    r.put("status", false);
    r.put("statusCode", 400);
    r.put("msg", argMessage);
    return r;
  }

  private static JSONObject redeemFailed(boolean argVoucher, int argCode, String argMessage) {
    JSONObject r = new JSONObject();
    r.put("Status", false);
    r.put("StatusCode", argCode);
    r.put("Msg", argMessage);
    r.put("Result", argVoucher ? (Object) new JSONArray() : (Object) 0);
    return r;
  }

  /** A key of the request, whatever its case (the code's JSON names keys after its getters). */
  private static Object get(JSONObject argObject, String argKey) {
    for (Iterator<?> k = argObject.keys(); k.hasNext();) {
      String key = (String) k.next();
      if (key.equalsIgnoreCase(argKey)) {
        return argObject.get(key);
      }
    }
    return null;
  }

  private static Map<String, String> query(String argQuery) {
    Map<String, String> m = new HashMap<>();
    for (String kv : argQuery == null ? new String[0] : argQuery.split("&")) {
      int eq = kv.indexOf('=');
      if (eq > 0) {
        m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return m;
  }

  /** "coupon CouponNo=.. OldCode=.. PromotionCode=.. [field=value ..]" or "voucher CouponNo=.. OldCode=.. CouponValue=..". */
  @Override
  public synchronized String command(List<String> argWords) {
    JSONObject c = new JSONObject();
    boolean voucher = "voucher".equals(argWords.get(0));
    c.put("CouponType", voucher ? "DJ" : "ZK");
    c.put("EndDate", "0");
    for (String kv : argWords.subList(1, argWords.size())) {
      String k = kv.substring(0, kv.indexOf('='));
      String v = kv.substring(kv.indexOf('=') + 1);
      c.put(k, "CouponValue".equals(k) ? (Object) new BigDecimal(v) : v);
    }
    if ((voucher || "coupon".equals(argWords.get(0))) && c.has("CouponNo") && c.has("OldCode")
        && (voucher || c.has("PromotionCode"))) {
      coupons_.put(c.getString("CouponNo"), c);
      return argWords.get(0) + " " + c;
    }
    return "usage: coupon CouponNo=.. OldCode=.. PromotionCode=.. [field=value ..] | voucher CouponNo=.. OldCode=.. CouponValue=..";
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("ERZ coupon CRM at http://localhost:" + port_ + PATH + (http_ == null ? " (stopped)" : "")
        + ", " + calls_.size() + " calls");
    for (JSONObject c : coupons_.values()) {
      sb.append("\n  ").append("DJ".equals(c.optString("CouponType")) ? "voucher " : "coupon ").append(c);
    }
    for (String call : calls_) {
      sb.append("\n  call ").append(call);
    }
    return sb.toString();
  }
}
