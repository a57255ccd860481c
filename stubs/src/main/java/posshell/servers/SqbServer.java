// Replacement server: the SQB (Shouqianba) payment gateway, JSON over HTTPS with a key made at start.
package posshell.servers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import posshell.Server;
import posshell.Settings;

/**
 * Each request is signed in its header "Authorization: &lt;sn&gt; &lt;md5 hex of body + key&gt;": the vendor's
 * (settings sqb.server.vendorSn/vendorKey) for /terminals/activate, else a terminal's it issued. Activation takes an
 * activation code of settings sqb.server.codes and gives the device (device_id) its terminal sn (T1, T2, ... kept per
 * device) with a new key, and the store and merchant of settings sqb.server.store/merchant ("sn name"). /upay/v2/pay
 * takes a payment for a payment code (WeChat: 18 digits from 10 to 15, payway 3; Alipay: 16-24 digits from 25 to 30,
 * payway 2; a code pays once), kept by sn with its client_sn unique per terminal; /upay/v2/refund refunds against an
 * order up to what is left (refund_request_no unique per order); /upay/v2/cancel cancels an order not refunded;
 * /upay/v2/query answers an order by sn or client_sn, or with refund_request_no that refund. Amounts are in cents.
 * Settings sqb.server.payingPolls / refundPolls: a pay or refund is "in progress" until that many queries asked for
 * it (a refund only counts queries naming it). Settings sqb.delay.&lt;pay|refund|cancel|query&gt; (ms) hold a reply
 * back. At start it makes its key, makes the JVM's default trust take its certificate and points the register at
 * itself (SQB.ApiDomain, the hosts of auth method SQB_SHOUQIANBA_CHARGE).
 */
public class SqbServer implements Server {
  private final Map<String, String[]> devices_ = new LinkedHashMap<>();
  private final Map<String, String> keys_ = new LinkedHashMap<>();
  private final Map<String, JSONObject> orders_ = new LinkedHashMap<>();
  private final List<String> usedCodes_ = new ArrayList<>();
  private final SecureRandom random_ = new SecureRandom();
  private long sn_;
  private HttpsServer server_;

  @Override
  public void start() throws Exception {
    File dir = Files.createTempDirectory("sqb").toFile();
    dir.deleteOnExit();
    String password = UUID.randomUUID().toString();
    KeyStore ks = LocalTls.makeKey(dir, "sqb", password);
    LocalTls.trustByDefault(dir, "sqb", ks.getCertificate("sqb"));
    server_ = LocalTls.server(ks, password);
    server_.createContext("/", this::handle);
    server_.start();
    String url = "https://localhost:" + server_.getAddress().getPort();
    System.setProperty("SQB.ApiDomain", url);
    Settings.set("sys.SQB.ApiDomain", url);
    Settings.set("auth.SQB_SHOUQIANBA_CHARGE.hosts", url);
  }

  @Override
  public void stop() {
    server_.stop(0);
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("SQB gateway at " + Settings.get("auth.SQB_SHOUQIANBA_CHARGE.hosts"));
    devices_.forEach((device, t) -> sb.append("\n  terminal ").append(t[0]).append(" device ").append(device));
    for (JSONObject o : orders_.values()) {
      sb.append("\n  order ").append(o.getString("sn")).append(" client ").append(o.getString("client_sn"))
          .append(" terminal ").append(o.getString("terminal_sn")).append(" payway ").append(o.getString("payway"))
          .append(" code ").append(o.getString("dynamic_id")).append(' ').append(o.getString("total_amount")).append(' ')
          .append(o.getString("order_status")).append(" left ").append(o.getString("net_amount")).append(" queried ")
          .append(o.getIntValue("queries"));
      for (Object r : o.getJSONArray("refunds")) {
        JSONObject ref = (JSONObject) r;
        sb.append("\n    refund ").append(ref.getString("refund_request_no")).append(' ')
            .append(ref.getString("refund_amount")).append(ref.getIntValue("pending") > 0 ? " IN_PROGRESS" : " DONE")
            .append(" queried ").append(ref.getIntValue("queries"));
      }
    }
    return sb.toString();
  }

  private void handle(HttpExchange argExchange) throws IOException {
    String body = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    // Only the last path segment picks the operation, so any path ending in /activate, /pay,
    // /refund, /cancel or /query is taken, not just the gateway's /terminals/... and /upay/v2/...
    // paths.
    String op = argExchange.getRequestURI().getPath().replaceAll(".*/", "");
    JSONObject reply;
    synchronized (this) {
      reply = answer(op, body, argExchange.getRequestHeaders().getFirst("Authorization"));
    }
    try {
      Thread.sleep(Long.parseLong(Settings.get("sqb.delay." + op, "0")));
    }
    catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
    byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream o = argExchange.getResponseBody()) {
      o.write(bytes);
    }
  }

  private JSONObject answer(String argOp, String argBody, String argAuth) {
    JSONObject req;
    try {
      req = JSON.parseObject(argBody);
    }
    catch (RuntimeException ex) {
      return error("INVALID_PARAMS", "body is not JSON");
    }
    String[] auth = argAuth == null ? new String[0] : argAuth.split(" ", 2);
    boolean activate = "activate".equals(argOp);
    String key = activate ? (auth.length > 0 && auth[0].equals(Settings.get("sqb.server.vendorSn")) ? Settings.get("sqb.server.vendorKey") : null)
        : (auth.length > 0 && auth[0].equals(req.getString("terminal_sn")) ? keys_.get(auth[0]) : null);
    if (key == null || auth.length < 2 || !md5(argBody + key).equalsIgnoreCase(auth[1])) {
      return error("ILLEGAL_SIGN", "the request's signature does not match");
    }
    if (activate) {
      return activate(req);
    }
    // Every operation other than activate and pay is first looked up as an order. This includes
    // gateway APIs this stub does not implement, such as /terminals/checkin and
    // /upay/v2/precreate. Such a request gets FAIL ORDER_NOT_EXISTS unless its sn or client_sn
    // names one of the terminal's orders, and only then reaches the NOT_FOUND default.
    JSONObject order = "pay".equals(argOp) ? null : find(auth[0], req);
    if (!"pay".equals(argOp) && order == null) {
      return fail("ORDER_NOT_EXISTS", "no such order");
    }
    switch (argOp) {
      case "pay":
        return pay(auth[0], req);
      case "refund":
        return refund(order, req);
      case "cancel":
        if (!"PAID".equals(order.getString("order_status")) && !"PAYING".equals(order.getString("order_status"))) {
          return fail("ORDER_CANNOT_CANCEL", "order is " + order.getString("order_status"));
        }
        order.put("order_status", "CANCELED");
        order.put("net_amount", "0");
        return success("CANCEL_SUCCESS", order);
      case "query":
        return query(order, req.getString("refund_request_no"));
      default:
        return error("NOT_FOUND", "no such API " + argOp);
    }
  }

  private JSONObject activate(JSONObject argReq) {
    if (!List.of(Settings.get("sqb.server.codes", "").split("\\s*,\\s*")).contains(argReq.getString("code"))) {
      return error("INVALID_CODE", "activation code " + argReq.getString("code") + " is not valid");
    }
    String[] terminal = devices_.computeIfAbsent(String.valueOf(argReq.getString("device_id")), d -> new String[] {"T" + (devices_.size() + 1)});
    String key = String.format("%032x", new java.math.BigInteger(128, random_));
    keys_.put(terminal[0], key);
    String[] store = Settings.get("sqb.server.store", "S1 Store").split(" ", 2);
    String[] merchant = Settings.get("sqb.server.merchant", "M1 Merchant").split(" ", 2);
    JSONObject biz = new JSONObject(true);
    biz.put("terminal_sn", terminal[0]);
    biz.put("terminal_key", key);
    biz.put("store_sn", store[0]);
    biz.put("store_name", store[1]);
    biz.put("merchant_sn", merchant[0]);
    biz.put("merchant_name", merchant[1]);
    JSONObject reply = new JSONObject(true);
    reply.put("result_code", "200");
    reply.put("biz_response", biz);
    return reply;
  }

  private JSONObject pay(String argTerminal, JSONObject argReq) {
    String code = String.valueOf(argReq.getString("dynamic_id"));
    String payway = code.matches("1[0-5]\\d{16}") ? "3" : code.matches("(2[5-9]|30)\\d{14,22}") ? "2" : null;
    String amount = String.valueOf(argReq.getString("total_amount"));
    if (find(argTerminal, argReq) != null) {
      return fail("CLIENT_SN_CONFLICT", "client_sn " + argReq.getString("client_sn") + " is taken");
    }
    if (payway == null || usedCodes_.contains(code)) {
      return fail("INVALID_BARCODE", payway == null ? "not a payment code" : "payment code already used");
    }
    if (!amount.matches("[1-9]\\d*")) {
      return fail("INVALID_PARAMS", "total_amount must be a positive number of cents");
    }
    usedCodes_.add(code);
    JSONObject order = new JSONObject(true);
    order.put("sn", String.format("7895%012d", ++sn_));
    order.put("client_sn", argReq.getString("client_sn"));
    order.put("terminal_sn", argTerminal);
    order.put("trade_no", ("3".equals(payway) ? "4200" : "2088") + String.format("%012d", sn_));
    order.put("payway", payway);
    order.put("dynamic_id", code);
    order.put("total_amount", amount);
    order.put("net_amount", amount);
    order.put("operator", argReq.getString("operator"));
    order.put("payer_login", ("3".equals(payway) ? "wx-" : "ali-") + code.substring(code.length() - 4));
    order.put("pending", Integer.parseInt(Settings.get("sqb.server.payingPolls", "0")));
    order.put("refunds", new JSONArray());
    orders_.put(order.getString("sn"), order);
    order.put("order_status", order.getIntValue("pending") > 0 ? "PAYING" : "PAID");
    return success(order.getIntValue("pending") > 0 ? "PAY_IN_PROGRESS" : "PAY_SUCCESS", order);
  }

  private JSONObject refund(JSONObject argOrder, JSONObject argReq) {
    String no = argReq.getString("refund_request_no");
    String amount = String.valueOf(argReq.getString("refund_amount"));
    if (!"PAID".equals(argOrder.getString("order_status")) && !"PARTIAL_REFUNDED".equals(argOrder.getString("order_status"))) {
      return fail("ORDER_CANNOT_REFUND", "order is " + argOrder.getString("order_status"));
    }
    if (no == null || refundOf(argOrder, no) != null) {
      return fail("REFUND_REQUEST_NO_CONFLICT", "refund_request_no missing or used");
    }
    if (!amount.matches("[1-9]\\d*") || Long.parseLong(amount) > argOrder.getLongValue("net_amount")) {
      return fail("REFUND_AMOUNT_EXCEEDED", "refund exceeds what is left of the order");
    }
    JSONObject ref = new JSONObject(true);
    ref.put("refund_request_no", no);
    ref.put("refund_amount", amount);
    ref.put("pending", Integer.parseInt(Settings.get("sqb.server.refundPolls", "0")));
    argOrder.getJSONArray("refunds").add(ref);
    argOrder.put("net_amount", String.valueOf(argOrder.getLongValue("net_amount") - Long.parseLong(amount)));
    argOrder.put("operator", argReq.getString("operator"));
    settle(argOrder, ref);
    return success(ref.getIntValue("pending") > 0 ? "REFUND_IN_PROGRESS" : "REFUND_SUCCESS", argOrder);
  }

  private JSONObject query(JSONObject argOrder, String argRefundNo) {
    argOrder.put("queries", argOrder.getIntValue("queries") + 1);
    if (argRefundNo != null) {
      JSONObject ref = refundOf(argOrder, argRefundNo);
      if (ref == null) {
        return fail("REFUND_NOT_EXISTS", "no refund " + argRefundNo + " of the order");
      }
      ref.put("pending", Math.max(0, ref.getIntValue("pending") - 1));
      ref.put("queries", ref.getIntValue("queries") + 1);
      settle(argOrder, ref);
    }
    else if ("PAYING".equals(argOrder.getString("order_status"))) {
      argOrder.put("pending", argOrder.getIntValue("pending") - 1);
      argOrder.put("order_status", argOrder.getIntValue("pending") > 0 ? "PAYING" : "PAID");
    }
    return success("SUCCESS", argOrder);
  }

  /** The order's status after a refund: in progress while the refund waits, else refunded in part or whole. */
  private static void settle(JSONObject argOrder, JSONObject argRefund) {
    argOrder.put("order_status", argRefund.getIntValue("pending") > 0 ? "REFUND_INPROGRESS"
        : "0".equals(argOrder.getString("net_amount")) ? "REFUNDED" : "PARTIAL_REFUNDED");
  }

  private static JSONObject refundOf(JSONObject argOrder, String argNo) {
    for (Object r : argOrder.getJSONArray("refunds")) {
      if (argNo.equals(((JSONObject) r).getString("refund_request_no"))) {
        return (JSONObject) r;
      }
    }
    return null;
  }

  /** The terminal's order named by sn, else by client_sn. */
  private JSONObject find(String argTerminal, JSONObject argReq) {
    JSONObject bySn = orders_.get(argReq.getString("sn"));
    if (bySn != null && argTerminal.equals(bySn.getString("terminal_sn"))) {
      return bySn;
    }
    for (JSONObject o : orders_.values()) {
      if (argTerminal.equals(o.getString("terminal_sn")) && o.getString("client_sn").equals(argReq.getString("client_sn"))) {
        return o;
      }
    }
    return null;
  }

  private static JSONObject success(String argResult, JSONObject argOrder) {
    JSONObject data = new JSONObject(true);
    for (String k : new String[] {"sn", "client_sn", "trade_no", "order_status", "payway", "total_amount", "net_amount",
        "operator", "payer_login"}) {
      data.put(k, argOrder.get(k));
    }
    boolean done = !argOrder.getString("order_status").endsWith("ING") && !argOrder.getString("order_status").endsWith("PROGRESS");
    data.put("status", done ? "SUCCESS" : "IN_PROG");
    if (done) {
      data.put("finish_time", String.valueOf(System.currentTimeMillis()));
    }
    JSONObject pay = new JSONObject(true);
    pay.put("type", "3".equals(argOrder.getString("payway")) ? "WALLET_WEIXIN" : "WALLET_ALIPAY");
    pay.put("amount_total", argOrder.getString("total_amount"));
    JSONArray payments = new JSONArray();
    payments.add(pay);
    data.put("payment_list", payments);
    JSONObject biz = new JSONObject(true);
    biz.put("result_code", argResult);
    biz.put("data", data);
    JSONObject reply = new JSONObject(true);
    reply.put("result_code", "200");
    reply.put("biz_response", biz);
    return reply;
  }

  /** A business failure (the request was taken, its work refused). */
  private static JSONObject fail(String argCode, String argMessage) {
    JSONObject biz = new JSONObject(true);
    biz.put("result_code", "FAIL");
    biz.put("error_code", argCode);
    biz.put("error_message", argMessage);
    JSONObject reply = new JSONObject(true);
    reply.put("result_code", "200");
    reply.put("biz_response", biz);
    return reply;
  }

  /** A refused request (bad signature, bad activation code, unknown API). */
  private static JSONObject error(String argCode, String argMessage) {
    JSONObject reply = new JSONObject(true);
    reply.put("result_code", "400");
    reply.put("error_code", argCode);
    reply.put("error_message", argMessage);
    return reply;
  }

  private static String md5(String argText) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(argText.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    }
    catch (java.security.NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
