// Replacement SDK: the BEST Express SDK's client; posts signed requests to the BEST service (here the replacement server).
package com.best.javaSdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;

/**
 * Posts the form partnerID, serviceType, bizData (the request as JSON of its fields) and sign = hex MD5 of bizData +
 * partner key, and reads the JSON reply as the request's response class.
 */
public class Client {
  private final String url_;
  private final String partnerId_;
  private final String partnerKey_;

  public Client(String argUrl, String argPartnerId, String argPartnerKey, String argFormat) {
    if (!"JSON".equalsIgnoreCase(argFormat)) {
      throw new IllegalArgumentException("format " + argFormat + " is not served");
    }
    url_ = argUrl;
    partnerId_ = argPartnerId;
    partnerKey_ = argPartnerKey;
  }

  public static String sign(String argBizData, String argPartnerKey) {
    return DigestUtils.md5Hex((argBizData + argPartnerKey).getBytes(StandardCharsets.UTF_8));
  }

  public <T> T executed(BaseRequest<T> argRequest) throws IOException {
    String biz = JSON.toJSONString(argRequest, new SerializeConfig(true));
    String form = "partnerID=" + enc(partnerId_) + "&serviceType=" + enc(argRequest.obtainServiceType()) + "&bizData="
        + enc(biz) + "&sign=" + enc(sign(biz, partnerKey_));
    HttpURLConnection c = (HttpURLConnection) new URL(url_).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), argRequest.obtainResponseClass());
    }
  }

  private static String enc(String argText) {
    return URLEncoder.encode(String.valueOf(argText), StandardCharsets.UTF_8);
  }
}
