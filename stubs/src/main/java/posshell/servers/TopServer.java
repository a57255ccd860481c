// Replacement server: the Taobao TOP service for store deliveries: Cainiao mail numbers, package ids, print data, consignment.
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
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * A form POST with the TOP system parameters: the app key must be "server.top.appKey", the sign the upper-case MD5 of
 * secret + sorted name/value pairs + secret, the session one the OMS granted. taobao.omniorder.store.getconsignmailcode
 * allocates mail number CN123, CN124, ..., package P1, P2, ... and print data for a new main order (the same package
 * again for a main order it knows; result error RECEIVER_INVALID for a receiver without address);
 * taobao.omniorder.store.sdtconsign consigns an allocated package once.
 */
public class TopServer implements Server {
  private static final Map<String, String> SESSIONS = new LinkedHashMap<>();
  private HttpServer http_;
  private int port_;
  /** By main order id: mail no, package id, consigned ("true"/"false"), receiver. */
  private final Map<String, String[]> packages_ = new LinkedHashMap<>();
  private final List<String> log_ = new ArrayList<>();

  /** A new session for the store (the OMS hands it out). */
  static synchronized String grant(String argStore) {
    String s = "S" + argStore + "-" + (SESSIONS.size() + 1);
    SESSIONS.put(s, argStore);
    return s;
  }

  private static synchronized boolean granted(String argSession) {
    return argSession != null && SESSIONS.containsKey(argSession);
  }

  @Override
  public synchronized void start() throws IOException {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    port_ = http_.getAddress().getPort();
    http_.createContext("/router/rest", this::handle);
    http_.start();
    Settings.set("config.Store/SystemConfig/Shipping/Label/CN/ShipServiceURL", "http://localhost:" + port_ + "/router/rest");
  }

  @Override
  public synchronized void stop() {
    http_.stop(0);
  }

  /**
   * Parameters are read only from the form-encoded POST body; the TOP gateway also accepts them in
   * the URL query string, which this stub never looks at.
   */
  private void handle(HttpExchange argExchange) throws IOException {
    Map<String, String> params = new TreeMap<>();
    try (InputStream in = argExchange.getRequestBody()) {
      for (String kv : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
        if (kv.indexOf('=') > 0) {
          params.put(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), StandardCharsets.UTF_8),
              URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
      }
    }
    byte[] b = answer(params).getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, b.length);
    try (OutputStream out = argExchange.getResponseBody()) {
      out.write(b);
    }
  }

  /**
   * Only an upper-case MD5 sign is accepted here, whatever sign_method says; the TOP gateway also
   * supports HMAC signing and rejects missing or stale timestamps, while this stub ignores
   * sign_method, timestamp, v and format.
   */
  private synchronized String answer(Map<String, String> argParams) {
    String secret = Settings.get("server.top.appSecret", "");
    StringBuilder signed = new StringBuilder(secret);
    argParams.forEach((k, v) -> signed.append("sign".equals(k) ? "" : k + v));
    String method = argParams.get("method");
    if (!Settings.get("server.top.appKey", "").equals(argParams.get("app_key"))) {
      return topError("29", "Invalid app Key", null, null);
    }
    if (!DigestUtils.md5Hex(signed.append(secret).toString().getBytes(StandardCharsets.UTF_8)).toUpperCase()
        .equals(argParams.get("sign"))) {
      return topError("25", "Invalid signature", null, null);
    }
    if (!granted(argParams.get("session"))) {
      return topError("27", "Invalid session", null, null);
    }
    if ("taobao.omniorder.store.getconsignmailcode".equals(method)) {
      return mailCode(argParams);
    }
    if ("taobao.omniorder.store.sdtconsign".equals(method)) {
      return consign(argParams.get("package_id"));
    }
    return topError("22", "Invalid method", null, null);
  }

  private String mailCode(Map<String, String> argParams) {
    JSONArray trades = JSON.parseArray(argParams.get("trades"));
    JSONObject receiver = JSON.parseObject(argParams.get("receiver"));
    String order = trades == null || trades.isEmpty() ? "" : trades.getJSONObject(0).getString("main_order_id");
    JSONObject result = new JSONObject(new LinkedHashMap<>());
    String[] p = packages_.get(order);
    if (receiver == null || receiver.getString("address") == null || receiver.getString("address").isEmpty()) {
      log_.add("mail code for order " + order + ": receiver without address");
      result.put("err_code", "RECEIVER_INVALID");
      result.put("err_msg", "the receiver has no address");
    }
    else {
      if (p == null) {
        int n = packages_.size() + 1;
        p = new String[] {"CN" + (122 + n), "P" + n, "false", receiver.getString("receiver_name")};
        packages_.put(order, p);
      }
      log_.add("mail code for order " + order + " (store " + argParams.get("store_id") + ", channel " + argParams.get("channel")
          + ", " + trades.getJSONObject(0).getJSONArray("sub_orders").size() + " sub-orders): " + p[0] + ", package " + p[1]);
      JSONObject print = new JSONObject(new LinkedHashMap<>());
      print.put("templateURL", "http://localhost:" + port_ + "/template/store-delivery");
      JSONObject data = new JSONObject(new LinkedHashMap<>());
      data.put("waybillCode", p[0]);
      data.put("packageId", p[1]);
      data.put("recipient", receiver);
      data.put("sender", argParams.get("sender_contact"));
      print.put("data", data);
      print.put("signature", DigestUtils.md5Hex(p[0] + Settings.get("server.top.appSecret", "")));
      JSONObject mail = new JSONObject(new LinkedHashMap<>());
      mail.put("mail_no", p[0]);
      mail.put("package_id", p[1]);
      mail.put("print_data", print.toJSONString());
      result.put("err_code", "0");
      result.put("data", mail);
    }
    return reply("omniorder_store_getconsignmailcode_response", "result", result);
  }

  private String consign(String argPackage) {
    for (String[] p : packages_.values()) {
      if (p[1].equals(argPackage)) {
        if ("true".equals(p[2])) {
          log_.add("consign " + argPackage + ": already consigned");
          return topError("15", "Remote service error", "isv.package-consigned", "package " + argPackage + " is already consigned");
        }
        p[2] = "true";
        log_.add("consign " + argPackage + " (" + p[0] + ")");
        return reply("omniorder_store_sdtconsign_response", "err_code", "0");
      }
    }
    log_.add("consign " + argPackage + ": unknown package");
    return topError("15", "Remote service error", "isv.package-not-found", "package " + argPackage + " is not known");
  }

  private static String reply(String argKey, String argField, Object argValue) {
    JSONObject o = new JSONObject(new LinkedHashMap<>());
    o.put(argField, argValue);
    return new JSONObject(Map.of(argKey, o)).toJSONString();
  }

  private static String topError(String argCode, String argMsg, String argSubCode, String argSubMsg) {
    JSONObject e = new JSONObject(new LinkedHashMap<>());
    e.put("code", argCode);
    e.put("msg", argMsg);
    e.put("sub_code", argSubCode);
    e.put("sub_msg", argSubMsg);
    return new JSONObject(Map.of("error_response", e)).toJSONString();
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("top on port " + port_);
    packages_.forEach((order, p) -> sb.append("\n  order ").append(order).append(": mail no ").append(p[0]).append(", package ")
        .append(p[1]).append(", to ").append(p[3]).append("true".equals(p[2]) ? ", consigned" : ""));
    log_.forEach(l -> sb.append("\n  ").append(l));
    return sb.toString();
  }
}
