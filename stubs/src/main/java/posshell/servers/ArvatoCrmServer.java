// Replacement server: the member CRM's JSON API (one URL; the body's Method names the call).
package posshell.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;
import posshell.Server;
import posshell.Settings;

/**
 * The member CRM: every call is a POST of {StoreCode, RequestID, RequestDate, Method, Data} to one path. It keeps
 * members, the sales reported to it and coupons. MemberInfoNew finds a member by ID card, customer code or numeric id;
 * Member registers one by phone; Order records a sale by bill number; CouponCheck answers whether a coupon may be used
 * by the customer. Replies carry StatusCode S01 with ErrorMsg null, or an F-code (or -99999 for a bill already
 * recorded) with ErrorMsg.
 * Members and coupons are given with the shell ("server arvato member CustomerCode=C1 idcard=... name=..." and
 * "server arvato coupon CouponCode=CP1 CouponRef=R1 CustomerCode=C1").
 */
public class ArvatoCrmServer implements Server {
  static final String PATH = "/crm/api";
  /** The fields of a member, as the member lookup answers them. */
  static final String[] MEMBER_FIELDS = {"CustomerCode", "CustomerType", "name", "NickName", "mobile", "email", "city",
    "address", "gender", "birthday", "registerstore", "integral", "Quota", "level", "idcard"};

  private final Map<String, JSONObject> members_ = new LinkedHashMap<>();
  private final Map<String, JSONObject> orders_ = new LinkedHashMap<>();
  private final Map<String, JSONObject> coupons_ = new LinkedHashMap<>();
  private final List<String> calls_ = new ArrayList<>();
  private HttpServer http_;
  private int port_;

  @Override
  public synchronized void start() throws IOException {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    http_.createContext(PATH, this::handle);
    http_.start();
    port_ = http_.getAddress().getPort();
    set("Erz.Scheme", "http");
    set("Erz.Host", "localhost");
    set("Erz.Port", String.valueOf(port_));
    set("Erz.FetchPath", PATH);
  }

  private static void set(String argName, String argValue) {
    Settings.set("sys." + argName, argValue);
    System.setProperty(argName, argValue);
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
    JSONObject reply;
    try {
      reply = answer(JSONObject.fromObject(body));
    }
    catch (RuntimeException ex) {
      reply = fail("F02", "request is not valid JSON: " + ex.getMessage());
    }
    reply.put("IP", "127.0.0.1");
    byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json");
    argExchange.getResponseHeaders().set("Connection", "close");
    argExchange.sendResponseHeaders(200, out.length);
    try (OutputStream os = argExchange.getResponseBody()) {
      os.write(out);
    }
  }

  synchronized JSONObject answer(JSONObject argRequest) {
    String method = argRequest.optString("Method");
    Object data = argRequest.opt("Data");
    calls_.add(method + " " + argRequest.optString("RequestID"));
    if (method.isEmpty() || !(data instanceof JSONObject) || argRequest.optString("StoreCode").isEmpty()) {
      return fail("F01", "Method, StoreCode or Data is null");
    }
    JSONObject d = (JSONObject) data;
    switch (method) {
      case "MemberInfoNew":
        return memberInfo(d.optString("IDCode"));
      case "Member":
        return register(d);
      case "Order":
        return order(d);
      case "CouponCheck":
        return couponCheck(d.optString("CuponCode"), d.optString("CustomerCode"));
      default:
        return fail("F03", "unknown method " + method);
    }
  }

  private JSONObject memberInfo(String argId) {
    if (argId.isEmpty()) {
      return fail("F01", "IDCode is null");
    }
    for (JSONObject m : members_.values()) {
      String code = m.getString("CustomerCode");
      String numeric = code.matches("\\d+") ? code : code.substring(1);
      if (argId.equals(m.getString("idcard")) || argId.equalsIgnoreCase(code) || argId.equals(numeric)) {
        JSONObject r = ok();
        r.put("Data", m);
        return r;
      }
    }
    return fail("F03", "no member with IDCode " + argId);
  }

  private JSONObject register(JSONObject argData) {
    String code = argData.optString("CustomerCode");
    String phone = argData.optString("Phone");
    if (code.isEmpty() || "null".equals(code) || phone.isEmpty()) {
      return fail("F01", "member code or phone is null");
    }
    if (!phone.matches("\\d{11}")) {
      return fail("F03", "phone must be 11 digits");
    }
    for (JSONObject m : members_.values()) {
      if (phone.equals(m.getString("mobile"))) {
        return fail("F04", "phone already registered to " + m.getString("CustomerCode"));
      }
    }
    if (members_.containsKey(code)) {
      return fail("F04", "member code already registered");
    }
    members_.put(code, member(Map.of("CustomerCode", code, "mobile", phone, "registerstore",
        argData.optString("StoreCode"), "CustomerType", "0", "integral", "0", "Quota", "0.00")));
    return ok();
  }

  private JSONObject order(JSONObject argData) {
    String bill = argData.optString("BillNO");
    if (bill.isEmpty() || "null".equals(bill)) {
      return fail("F01", "transaction number or member code is null");
    }
    if (!(argData.opt("GoodsList") instanceof JSONArray) || !(argData.opt("PaymentList") instanceof JSONArray)) {
      return fail("F03", "GoodsList and PaymentList must be lists");
    }
    if (orders_.containsKey(bill)) {
      return fail("-99999", "bill " + bill + " is already recorded");
    }
    orders_.put(bill, argData);
    return ok();
  }

  private JSONObject couponCheck(String argCoupon, String argCustomer) {
    JSONObject c = coupons_.get(argCoupon);
    if (c == null) {
      return fail("F03", "no coupon " + argCoupon);
    }
    String owner = c.optString("CustomerCode");
    if (!owner.isEmpty() && !owner.equals(argCustomer)) {
      return fail("F04", "coupon " + argCoupon + " belongs to another member");
    }
    JSONObject r = ok();
    r.put("CouponRef", c.getString("CouponRef"));
    return r;
  }

  private static JSONObject member(Map<String, String> argValues) {
    JSONObject m = new JSONObject();
    for (String f : MEMBER_FIELDS) {
      m.put(f, argValues.getOrDefault(f, ""));
    }
    return m;
  }

  private JSONObject ok() {
    JSONObject r = new JSONObject();
    r.put("ResponseID", String.valueOf(calls_.size()));
    r.put("StatusCode", "S01");
    r.put("ErrorMsg", JSONNull.getInstance());
    return r;
  }

  private JSONObject fail(String argCode, String argMessage) {
    JSONObject r = new JSONObject();
    r.put("ResponseID", "");
    r.put("StatusCode", argCode);
    r.put("ErrorMsg", argMessage);
    return r;
  }

  /** "member k=v ..." holds a member (fields as the lookup answers them); "coupon CouponCode=.. CouponRef=.. [CustomerCode=..]". */
  @Override
  public synchronized String command(List<String> argWords) {
    Map<String, String> v = new LinkedHashMap<>();
    for (String kv : argWords.subList(1, argWords.size())) {
      v.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
    }
    if ("member".equals(argWords.get(0)) && v.containsKey("CustomerCode")) {
      members_.put(v.get("CustomerCode"), member(v));
      return "member " + members_.get(v.get("CustomerCode"));
    }
    if ("coupon".equals(argWords.get(0)) && v.containsKey("CouponCode") && v.containsKey("CouponRef")) {
      coupons_.put(v.get("CouponCode"), JSONObject.fromObject(v));
      return "coupon " + coupons_.get(v.get("CouponCode"));
    }
    return "usage: member CustomerCode=.. [field=value ..] | coupon CouponCode=.. CouponRef=.. [CustomerCode=..]";
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("member CRM on port " + port_ + (http_ == null ? " (stopped)" : "") + ", "
        + calls_.size() + " calls");
    for (JSONObject m : members_.values()) {
      sb.append("\n  member ").append(m);
    }
    for (Map.Entry<String, JSONObject> o : orders_.entrySet()) {
      sb.append("\n  order ").append(o.getKey()).append(' ').append(o.getValue());
    }
    for (JSONObject c : coupons_.values()) {
      sb.append("\n  coupon ").append(c);
    }
    return sb.toString();
  }
}
