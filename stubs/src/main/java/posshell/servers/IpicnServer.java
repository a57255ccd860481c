// Replacement server: the IPICN customer-facing pad service (pad pairing, order and payment push) and its mall lottery.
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
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * The pad service: a POST to the fetch path carries developer_id, timestamp, sign, method and biz_content as query
 * parameters; the sign must be md5(developer id + developer key + timestamp + method + biz_content) for a developer of
 * "server.ipicn.developers" (id:key, ...). Method 100 pairs the pad of padInfo with its register (a pad paired with
 * another register is refused); 6 (order) and 8 (pay) are recorded. The lottery takes a form POST (customerid,
 * storecode, orderno) and answers the coupon number it allocated for the order, as a JSON object written as a JSON
 * string.
 */
public class IpicnServer implements Server {
  private HttpServer http_;
  private int port_;
  private final Map<String, String> developers_ = new LinkedHashMap<>();
  private final Map<String, String> pads_ = new LinkedHashMap<>();
  private final List<String> pushes_ = new ArrayList<>();
  private final Map<String, String> coupons_ = new LinkedHashMap<>();

  @Override
  public synchronized void start() throws IOException {
    for (String d : Settings.get("server.ipicn.developers", "").split("\\s*,\\s*")) {
      if (d.contains(":")) {
        developers_.put(d.substring(0, d.indexOf(':')), d.substring(d.indexOf(':') + 1));
      }
    }
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    port_ = http_.getAddress().getPort();
    http_.createContext(System.getProperty("Ipicn.FetchPath"), ex -> answer(ex, api(params(ex.getRequestURI().getRawQuery()))));
    http_.createContext(System.getProperty("Ipicn.LotteryPath"), ex -> answer(ex, lottery(params(body(ex)))));
    http_.start();
    set("Ipicn.Host", "localhost:" + port_);
    set("Ipicn.TrainingHost", "localhost:" + port_);
    set("Ipicn.LotteryHost", "localhost");
    set("Ipicn.Port", String.valueOf(port_));
  }

  private static void set(String argName, String argValue) {
    Settings.set("sys." + argName, argValue);
    System.setProperty(argName, argValue);
  }

  @Override
  public synchronized void stop() {
    http_.stop(0);
  }

  private synchronized String api(Map<String, String> argParams) {
    String key = developers_.get(argParams.get("developer_id"));
    if (key == null) {
      return failure("INVALID_DEVELOPER", "unknown developer");
    }
    String method = argParams.get("method");
    String biz = argParams.get("biz_content");
    if (biz == null || !DigestUtils.md5Hex(argParams.get("developer_id") + key + argParams.get("timestamp") + method + biz)
        .equals(argParams.get("sign"))) {
      return failure("SIGN_ERROR", "sign does not match");
    }
    JSONObject content = null;
    try {
      content = JSON.parseObject(biz);
    }
    catch (RuntimeException ex) {
      // answered below as content that is not a pad request
    }
    JSONObject pad = content == null ? null : content.getJSONObject("padInfo");
    if (pad == null) {
      return failure("BAD_CONTENT", "biz_content is not a pad request");
    }
    if ("100".equals(method)) {
      String register = pad.getString("storeCode") + "/" + pad.getString("posInfo");
      String held = pads_.get(pad.getString("padNo"));
      if (held != null && !held.equals(register)) {
        return failure("PAD_PAIRED", "pad is paired with register " + held);
      }
      pads_.put(pad.getString("padNo"), register);
    }
    else if ("6".equals(method) || "8".equals(method)) {
      pushes_.add(("6".equals(method) ? "ORDER " : "PAY ") + content.getJSONObject("payInfo").getString("tradeNO")
          + " pad " + pad.getString("padNo") + ": " + biz);
    }
    else {
      return failure("UNKNOWN_METHOD", "unknown method " + method);
    }
    return "{\"success\":\"T\"}";
  }

  private static String failure(String argCode, String argText) {
    JSONObject o = new JSONObject(new LinkedHashMap<>());
    o.put("success", "F");
    o.put("err_code", argCode);
    o.put("err_des", argText);
    return o.toJSONString();
  }

  private synchronized String lottery(Map<String, String> argForm) {
    JSONObject o = new JSONObject(new LinkedHashMap<>());
    String order = argForm.get("orderno");
    if (order == null || order.isEmpty()) {
      o.put("success", "F");
      o.put("err_des", "no order number");
      o.put("couponno", "");
    }
    else {
      o.put("success", "T");
      o.put("err_des", "");
      o.put("couponno", coupons_.computeIfAbsent(order, k -> String.format("C%s%06d", argForm.get("storecode"), coupons_.size() + 1)));
    }
    return JSON.toJSONString(o.toJSONString());
  }

  private static String body(HttpExchange argExchange) throws IOException {
    try (InputStream in = argExchange.getRequestBody()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static Map<String, String> params(String argText) {
    Map<String, String> m = new LinkedHashMap<>();
    for (String kv : argText == null ? new String[0] : argText.split("&")) {
      int eq = kv.indexOf('=');
      if (eq > 0) {
        m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return m;
  }

  private static void answer(HttpExchange argExchange, String argBody) throws IOException {
    byte[] b = argBody.getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, b.length);
    try (OutputStream out = argExchange.getResponseBody()) {
      out.write(b);
    }
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("ipicn on port " + port_);
    pads_.forEach((pad, reg) -> sb.append("\n  pad ").append(pad).append(" paired with ").append(reg));
    pushes_.forEach(p -> sb.append("\n  ").append(p));
    coupons_.forEach((order, c) -> sb.append("\n  coupon ").append(c).append(" for order ").append(order));
    return sb.toString();
  }
}
