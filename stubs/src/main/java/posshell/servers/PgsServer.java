// Replacement server: the PGS payment gateway (Alipay/WeChat QR pay), JSON over HTTPS with a key made at start.
package posshell.servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import dtv.util.crypto.DtvEncrypter;
import net.sf.json.JSONObject;
import posshell.Server;
import posshell.Settings;

/**
 * The gateway checks each request's Sign (upper-case MD5 of the other fields sorted as name=value joined by '&amp;',
 * then "&amp;key=" and the merchant key of settings "pgs.server.key") and signs its replies the same way. TxnType 2
 * takes a payment for a scanned payment code (Alipay: 16-24 digits from 25 to 30; WeChat: 18 digits from 10 to 15;
 * a code pays once) kept by MerchantTxnNo; 3 reverses a payment; 4 refunds against a payment up to what is left of it;
 * 5 and 6 answer a payment or refund held. Settings "pgs.delay.&lt;TxnType&gt;" (ms) hold a reply back after the work
 * is done. At start it makes its key and a trust store holding its certificate, and points the register at itself
 * (PGS.TrustStore, PGS.TrustStorePassword encrypted with the "config" cipher, the hosts of auth method PGS).
 */
public class PgsServer implements Server {
  private final Map<String, Map<String, String>> payments_ = new LinkedHashMap<>();
  private final Map<String, Map<String, String>> refunds_ = new LinkedHashMap<>();
  private final List<String> usedCodes_ = new ArrayList<>();
  private long platformNo_;
  private HttpsServer server_;

  @Override
  public void start() throws Exception {
    File dir = Files.createTempDirectory("pgs").toFile();
    dir.deleteOnExit();
    String password = UUID.randomUUID().toString();
    KeyStore ks = LocalTls.makeKey(dir, "pgs", password);
    KeyStore trust = KeyStore.getInstance("PKCS12");
    trust.load(null, null);
    trust.setCertificateEntry("pgs", ks.getCertificate("pgs"));
    File trustFile = new File(dir, "trust.p12");
    try (OutputStream out = new FileOutputStream(trustFile)) {
      trust.store(out, password.toCharArray());
    }
    server_ = LocalTls.server(ks, password);
    server_.createContext("/pgs", this::handle);
    server_.start();
    setSystem("PGS.TrustStore", trustFile.getPath());
    setSystem("PGS.TrustStorePassword", DtvEncrypter.getInstance("config").encrypt(password));
    Settings.set("auth.PGS.hosts", "https://localhost:" + server_.getAddress().getPort() + "/pgs");
  }

  private static void setSystem(String argName, String argValue) {
    System.setProperty(argName, argValue);
    Settings.set("sys." + argName, argValue);
  }

  @Override
  public void stop() {
    server_.stop(0);
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("PGS gateway at " + Settings.get("auth.PGS.hosts"));
    for (Map<String, String> pay : payments_.values()) {
      sb.append("\n  payment ").append(pay.get("MerchantTxnNo")).append(" channel ").append(pay.get("ChannelID"))
          .append(" code ").append(pay.get("QRCode")).append(' ').append(pay.get("TxnAmt")).append(' ')
          .append(pay.get("Status")).append(" refunded ").append(pay.get("Refunded")).append(" platform ")
          .append(pay.get("PlatformTxnNo"));
    }
    for (Map<String, String> ref : refunds_.values()) {
      sb.append("\n  refund ").append(ref.get("RefundTxnNo")).append(" of ").append(ref.get("OrgTxnNo")).append(' ')
          .append(ref.get("RefundAmt"));
    }
    return sb.toString();
  }

  private void handle(HttpExchange argExchange) throws java.io.IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    argExchange.getRequestBody().transferTo(body);
    JSONObject req = JSONObject.fromObject(body.toString("UTF-8"));
    String type = req.optString("TxnType");
    Map<String, String> reply = new LinkedHashMap<>();
    reply.put("TxnType", type);
    if (!sign(req).equals(req.optString("Sign"))) {
      fail(reply, "A0", "sign error");
    }
    else {
      synchronized (this) {
        answer(type, req, reply);
      }
    }
    try {
      Thread.sleep(Long.parseLong(Settings.get("pgs.delay." + type, "0")));
    }
    catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
    JSONObject out = new JSONObject();
    out.putAll(reply);
    out.put("Sign", sign(out));
    byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    argExchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream o = argExchange.getResponseBody()) {
      o.write(bytes);
    }
  }

  private void answer(String argType, JSONObject argReq, Map<String, String> argReply) {
    copy(argReq, argReply, "PartnerID", "ChannelID", "MerchantID", "CurrencyCode");
    argReply.put("TxnAnsTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
    switch (argType) {
      case "2":
        sale(argReq, argReply);
        break;
      case "3": {
        Map<String, String> pay = payments_.get(argReq.optString("OrgTxnNo"));
        copy(argReq, argReply, "OrgTxnNo", "TxnAmt");
        if (pay == null || !"PAID".equals(pay.get("Status")) || !"0.00".equals(pay.get("Refunded"))) {
          fail(argReply, "25", "no payment to reverse");
        }
        else {
          pay.put("Status", "REVERSED");
          ok(argReply, "reversed");
        }
        break;
      }
      case "4":
        refund(argReq, argReply);
        break;
      case "5": {
        Map<String, String> pay = payments_.get(argReq.optString("OrgTxnNo"));
        if (pay == null) {
          copy(argReq, argReply, "OrgTxnNo", "TxnAmt");
          fail(argReply, "25", "no such payment");
        }
        else {
          argReply.putAll(pay);
          argReply.put("TxnType", argType);
          argReply.put("OrgTxnNo", pay.get("MerchantTxnNo"));
          argReply.remove("MerchantTxnNo");
          argReply.remove("Status");
          argReply.remove("Refunded");
          argReply.remove("QRCode");
          if ("PAID".equals(pay.get("Status"))) {
            ok(argReply, "paid");
          }
          else {
            fail(argReply, "25", "payment " + pay.get("Status").toLowerCase());
          }
        }
        break;
      }
      case "6": {
        Map<String, String> ref = refunds_.get(argReq.optString("OrgRefundTxnNo"));
        copy(argReq, argReply, "OrgRefundTxnNo", "RefundAmt");
        if (ref == null) {
          fail(argReply, "25", "no such refund");
        }
        else {
          argReply.putAll(ref);
          argReply.put("TxnType", argType);
          argReply.remove("RefundTxnNo");
          ok(argReply, "refunded");
        }
        break;
      }
      default:
        fail(argReply, "12", "unknown TxnType");
    }
  }

  private void sale(JSONObject argReq, Map<String, String> argReply) {
    copy(argReq, argReply, "MerchantTxnNo", "TxnAmt", "PermitDisctAmt", "CashierID", "TerminalID");
    String code = argReq.optString("QRCode");
    boolean wechat = "2".equals(argReq.optString("ChannelID"));
    String codeRule = wechat ? "1[0-5]\\d{16}" : "(2[5-9]|30)\\d{14,22}";
    BigDecimal amount = new BigDecimal(argReq.optString("TxnAmt", "0"));
    if (payments_.containsKey(argReq.optString("MerchantTxnNo"))) {
      fail(argReply, "94", "duplicate MerchantTxnNo");
    }
    else if (!code.matches(codeRule)) {
      fail(argReply, "14", "not a payment code of this channel");
    }
    else if (usedCodes_.contains(code)) {
      fail(argReply, "14", "payment code already used");
    }
    else if (amount.signum() <= 0) {
      fail(argReply, "13", "invalid amount");
    }
    else {
      usedCodes_.add(code);
      String amt = amount.setScale(2).toPlainString();
      argReply.put("PlatformTxnNo", String.format("P%011d", ++platformNo_));
      argReply.put("ChannelTxnNo", (wechat ? "WX" : "ALI") + argReply.get("PlatformTxnNo").substring(1));
      argReply.put("TotalAmt", amt);
      argReply.put("IncomeAmt", amt);
      argReply.put("InvoiceAmt", amt);
      argReply.put("PointAmt", "0.00");
      argReply.put("MerchantDisctAmt", "0.00");
      argReply.put("ChannelDisctAmt", "0.00");
      argReply.put("MerchantRechargeAmt", "0.00");
      argReply.put("MerchantName", Settings.get("pgs.server.merchantName", ""));
      argReply.put("PayerID", (wechat ? "wx-" : "ali-") + code.substring(code.length() - 4));
      ok(argReply, "approved");
      Map<String, String> pay = new LinkedHashMap<>(argReply);
      pay.put("QRCode", code);
      pay.put("Status", "PAID");
      pay.put("Refunded", "0.00");
      payments_.put(argReply.get("MerchantTxnNo"), pay);
    }
  }

  private void refund(JSONObject argReq, Map<String, String> argReply) {
    copy(argReq, argReply, "RefundTxnNo", "OrgMerchantID", "OrgTxnNo", "RefundAmt", "CashierID", "TerminalID");
    Map<String, String> pay = payments_.get(argReq.optString("OrgTxnNo"));
    BigDecimal amount = new BigDecimal(argReq.optString("RefundAmt", "0"));
    if (pay == null || !"PAID".equals(pay.get("Status"))) {
      fail(argReply, "25", "no payment to refund");
    }
    else if (refunds_.containsKey(argReq.optString("RefundTxnNo"))) {
      fail(argReply, "94", "duplicate RefundTxnNo");
    }
    else if (amount.signum() <= 0 || new BigDecimal(pay.get("Refunded")).add(amount).compareTo(new BigDecimal(pay.get("TxnAmt"))) > 0) {
      fail(argReply, "61", "refund exceeds what is left of the payment");
    }
    else {
      pay.put("Refunded", new BigDecimal(pay.get("Refunded")).add(amount).setScale(2).toPlainString());
      argReply.put("PlatformTxnNo", String.format("P%011d", ++platformNo_));
      argReply.put("ChannelTxnNo", pay.get("ChannelTxnNo"));
      argReply.put("MerchantName", pay.get("MerchantName"));
      argReply.put("PayerID", pay.get("PayerID"));
      ok(argReply, "refunded");
      refunds_.put(argReply.get("RefundTxnNo"), new LinkedHashMap<>(argReply));
    }
  }

  private static void copy(JSONObject argFrom, Map<String, String> argTo, String... argNames) {
    for (String n : argNames) {
      if (argFrom.has(n)) {
        argTo.put(n, argFrom.getString(n));
      }
    }
  }

  private static void ok(Map<String, String> argReply, String argDesc) {
    argReply.put("RespCode", "00");
    argReply.put("RespDesc", argDesc);
  }

  private static void fail(Map<String, String> argReply, String argCode, String argDesc) {
    argReply.put("RespCode", argCode);
    argReply.put("RespDesc", argDesc);
  }

  /** The gateway's signature of a message (all fields but Sign, empty ones left out). */
  static String sign(JSONObject argMessage) {
    TreeMap<String, String> fields = new TreeMap<>();
    for (Iterator<?> it = argMessage.keys(); it.hasNext();) {
      String name = String.valueOf(it.next());
      String value = String.valueOf(argMessage.get(name));
      if (!"Sign".equals(name) && !value.isEmpty()) {
        fields.put(name, value);
      }
    }
    StringBuilder text = new StringBuilder();
    fields.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
    text.append("key=").append(Settings.get("pgs.server.key"));
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02X", b & 0xff));
      }
      return hex.toString();
    }
    catch (java.security.NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
