// Replacement SDK: the Taobao TOP SDK's client; posts signed requests to the TOP service (here the replacement server).
package com.taobao.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Posts the request's parameters with the system ones (method, app_key, session, timestamp, v, format, sign_method)
 * and sign = upper-case hex MD5 of secret + every "name value" sorted by name + secret. A reply
 * {"error_response": {...}} fills the TOP error fields; otherwise the object under "<method less 'taobao.', dots as
 * '_'>_response" fills the response.
 */
public class DefaultTaobaoClient implements TaobaoClient {
  private final String serverUrl_;
  private final String appKey_;
  private final String appSecret_;

  public DefaultTaobaoClient(String argServerUrl, String argAppKey, String argAppSecret) {
    serverUrl_ = argServerUrl;
    appKey_ = argAppKey;
    appSecret_ = argAppSecret;
  }

  /** The TOP signature of the parameters. */
  public static String sign(Map<String, String> argParams, String argSecret) {
    StringBuilder sb = new StringBuilder(argSecret);
    new TreeMap<>(argParams).forEach((k, v) -> {
      if (!"sign".equals(k) && v != null) {
        sb.append(k).append(v);
      }
    });
    return DigestUtils.md5Hex(sb.append(argSecret).toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
  }

  @Override
  public <T extends TaobaoResponse> T execute(TaobaoRequest<T> argRequest, String argSession) throws ApiException {
    Map<String, String> params = new TreeMap<>(argRequest.getTextParams());
    params.put("method", argRequest.getApiMethodName());
    params.put("app_key", appKey_);
    params.put("session", argSession);
    // This formats the time in the JVM's default time zone, while the TOP SDK formats it in GMT+8.
    params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    params.put("v", "2.0");
    params.put("format", "json");
    params.put("sign_method", "md5");
    params.put("sign", sign(params, String.valueOf(appSecret_)));
    String body;
    JSONObject reply;
    try {
      body = post(params);
      reply = JSON.parseObject(body);
    }
    catch (IOException | RuntimeException ex) {
      throw new ApiException("TOP call failed: " + ex.getMessage(), ex);
    }
    JSONObject error = reply.getJSONObject("error_response");
    String key = argRequest.getApiMethodName().replaceFirst("^taobao\\.", "").replace('.', '_') + "_response";
    JSONObject data = error != null || reply.getJSONObject(key) == null ? new JSONObject() : reply.getJSONObject(key);
    T rsp = JSON.toJavaObject(data, argRequest.getResponseClass());
    if (error != null) {
      rsp.setErrorCode(error.getString("code"));
      rsp.setMsg(error.getString("msg"));
      rsp.setSubCode(error.getString("sub_code"));
      rsp.setSubMsg(error.getString("sub_msg"));
    }
    rsp.setBody(body);
    return rsp;
  }

  private String post(Map<String, String> argParams) throws IOException {
    StringBuilder form = new StringBuilder();
    for (Map.Entry<String, String> e : argParams.entrySet()) {
      if (e.getValue() != null) {
        form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=')
            .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
      }
    }
    // No connect or read timeout is set, so the connection can wait without limit; the TOP SDK
    // client sets default timeouts.
    HttpURLConnection c = (HttpURLConnection) new URL(serverUrl_).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.toString().getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
