// Replacement server: the OMS endpoint that hands a store its Taobao TOP app key, secret and session.
package posshell.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import posshell.Server;
import posshell.Settings;

/**
 * A POST of XML naming the store (<StoreId>) answers <Response> with Success, Description and, for a store of
 * "server.oms.stores", the TOP app key and secret ("server.top.appKey", "server.top.appSecret") and a new session for
 * that store, which the TOP replacement then accepts.
 */
public class OmsServer implements Server {
  private HttpServer http_;
  private int port_;
  private final List<String> log_ = new ArrayList<>();

  @Override
  public synchronized void start() throws IOException {
    http_ = HttpServer.create(new InetSocketAddress("localhost", port_), 0);
    port_ = http_.getAddress().getPort();
    http_.createContext("/oms/properties", this::handle);
    http_.start();
    Settings.set("config.Store/SystemConfig/Shipping/Label/OMS/ServiceURL", "http://localhost:" + port_ + "/oms/properties");
  }

  @Override
  public synchronized void stop() {
    http_.stop(0);
  }

  private void handle(HttpExchange argExchange) throws IOException {
    String body;
    try (InputStream in = argExchange.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    byte[] b = answer(body).getBytes(StandardCharsets.UTF_8);
    argExchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
    argExchange.sendResponseHeaders(200, b.length);
    try (OutputStream out = argExchange.getResponseBody()) {
      out.write(b);
    }
  }

  private synchronized String answer(String argBody) {
    String store;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(argBody))).getDocumentElement();
      store = root.getElementsByTagName("StoreId").getLength() == 0 ? ""
          : root.getElementsByTagName("StoreId").item(0).getTextContent().trim();
    }
    catch (Exception ex) {
      return failure("request is not XML");
    }
    if (!Arrays.asList(Settings.get("server.oms.stores", "").split("\\s*,\\s*")).contains(store)) {
      log_.add("store '" + store + "' refused");
      return failure("store '" + store + "' is not set up for Cainiao");
    }
    String session = TopServer.grant(store);
    log_.add("store " + store + ": session " + session);
    return "<Response><Success>true</Success><Description/><AppKey>" + Settings.get("server.top.appKey") + "</AppKey><AppSecret>"
        + Settings.get("server.top.appSecret") + "</AppSecret><Session>" + session + "</Session></Response>";
  }

  private static String failure(String argText) {
    return "<Response><Success>false</Success><Description>" + SfServer.esc(argText) + "</Description></Response>";
  }

  @Override
  public synchronized String describe() {
    StringBuilder sb = new StringBuilder("oms on port " + port_);
    log_.forEach(l -> sb.append("\n  ").append(l));
    return sb.toString();
  }
}
