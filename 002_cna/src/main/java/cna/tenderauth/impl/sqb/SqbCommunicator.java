/*
 * Sends one SQB payment request as an HTTPS POST with a JSON body. When the reply shows an order
 * still in progress, it polls a query path until the order settles or the receive budget runs out.
 * sendRequestImpl drives the flow: it refreshes the shared helper's settings, signs the body,
 * takes the next host and calls receive. receive opens the connection, writes the body, reads the
 * reply and passes the text to the response converter. receive stores the connection in
 * httpsConn_, which initHttpsURLConnection then configures, so that method works only between
 * opening the connection and writing to it. Many failures come back as SqbResponse maps with
 * RespCode "TO" or "XX"; others are thrown as OfflineException.
 */
package cna.tenderauth.impl.sqb;

import cna.tenderauth.impl.sqb.resp.SqbResponse;
import cna.tenderauth.impl.sqb.util.SqbSignVerifyUtil;

import com.alibaba.fastjson.JSONObject;

import dtv.hardware.auth.UserCancelledException;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.log4j.Logger;

public class SqbCommunicator extends AbstractCommunicator {
  private static final Logger logger_ = Logger.getLogger(SqbCommunicator.class);
  private static final FormattableFactory FF = FormattableFactory.getInstance();
  private final ISqbHelper SQB_Helper = SqbHelper.getInstance();

  /**
   * Set anew by every receive call and read by initHttpsURLConnection, so it always refers to the
   * most recent connection.
   */
  private HttpsURLConnection httpsConn_;

  @Override
  protected IAuthResponse sendRequestImpl() {

    // Rereads the system properties on every send, so changed timeouts, terminal serial or key
    // take effect on the next request.
    SQB_Helper.initialize();
    // Runs before the request is fetched, so a missing host configuration fails with
    // ConfigException even when the request itself is fine.
    validateConfiguration();
    IAuthRequest request = null;
    Date startTime = DateUtils.getNewDate();

    try {
      request = getRequest();
      if (request == null) {
        // The request is null here, so ExceptionResponse takes its null branch for TxnType.
        return ExceptionResponse(getAuthProcess(), request, new Exception(
            "Request is null"));
      }
    } catch (Exception ex) {
      log("CAUGHT EXCEPTION", ex);
      logger_.error("CAUGHT EXCEPTION", ex);
      return ExceptionResponse(getAuthProcess(), request, ex);
    }

    String requestString = "";
    String authorization = "";

    // prepare request string and authorization header
    requestString = getHttpRequest(request);
    // The header is the terminal serial, a space, then the sign of the body with the terminal key
    // appended. For a body {"sn":"1"} and key k, the text that is signed is {"sn":"1"}k.
    authorization = SQB_Helper.getTerminalSn() + " "
        + SqbSignVerifyUtil.getSign(requestString + SQB_Helper.getTerminalKey());
    log("REQUEST:\n"
        + requestString + " " + authorization);

    getCommCallback().setNotCancelled();
    // The host list is attached to the request once, so a later retry of the same request
    // continues with the hosts not yet used.
    if (request.getHostList() == null) {
      request.setHostList(getHostList());
    }

    // Thrown, not returned, and outside the try below, so the finally cleanup does not run for
    // this case.
    if (!request.getHostList().hasNext()) {
      throw new OfflineException("no more hosts");
    }

    try {
      // Reset so the response's start timestamp excludes the time spent building and signing the
      // body.
      startTime = DateUtils.getNewDate();
      // prepare progress monitor percents
      calculateProgressPercents();

      String api_domain = request.getHostList().next();
      // The URL is the host plus the map's "Path" entry. A missing "Path" makes toString throw,
      // which the generic catch turns into OfflineException.
      String currentHost = api_domain + ((ISqbRequest) request).getRequestMap().get("Path").toString();
      String connectingMessage = "AuthMethodCode='" + getAuthProcess().getAuthMethodCode()
          + "'::connecting to " + currentHost;
      logger_.info(connectingMessage);
      log(connectingMessage);
      setStatus(request, FF.getTranslatable("_pgsCommunicatorConnecting"),
          getProgressConnectMillis(), 0, getProgressConnectPercent());
      // creates connection and sends data

      IAuthResponse response = null;

      // Here the timeout is a duration, compared with the time elapsed since startWait. receive
      // instead uses an absolute deadline.
      long timeoutTime = getReceiveTimeoutMillis();
      long startWait = System.currentTimeMillis();

      response = receive(request, requestString, currentHost, authorization);
      String OrderStatus = ((ISqbAuthResponse) response).get("OrderStatus");
      // Polling starts only when the first reply has a status and CheckPayStatus rejects it. For
      // example, "PAYING" starts the loop, while "PAID" or an empty status returns the first
      // response directly.
      if (!StringUtils.isEmpty(OrderStatus) && !CheckPayStatus(OrderStatus)) {
        // The query body and its signature are built once from the first reply's PlatformTxnNo and
        // reused for every poll.
        requestString = buildQueryRequestString(response);

        authorization = SQB_Helper.getTerminalSn() + " "
            + SqbSignVerifyUtil.getSign(requestString + SQB_Helper.getTerminalKey());

        currentHost = api_domain + ((ISqbRequest) request).getRequestMap().get("Retry").toString();
        while (true) {
          // check timeout
          if ((System.currentTimeMillis() - startWait) > timeoutTime) {
            // Once the budget is spent, the last RespDesc and the order's sn are returned under
            // RespCode "TO" rather than as an error.
            return ReceiveRequeryResponse(getAuthProcess(), request, (ISqbAuthResponse) response);
          }

          // Elapsed time is checked only before this sleep, so the loop can overrun the budget by
          // one sleep plus one receive. With a 60000 ms budget and a 5000 ms wait, a check at
          // 59000 ms passes and that poll starts near 64000 ms.
          Thread.sleep(getProgressWaitMillis());
          response = receive(request, requestString, currentHost, authorization);
          OrderStatus = ((ISqbAuthResponse) response).get("OrderStatus");

          // A settled status or a reply without a status ends polling, and the last response goes
          // through the common tail below.
          if (StringUtils.isEmpty(OrderStatus) || CheckPayStatus(OrderStatus)) {
            break;
          }
        }
      }

      // set details about the response
      response.setAuthProcess(getAuthProcess());
      // Both timestamps are set only on responses that reach this point, not on the synthetic
      // timeout or exception responses.
      response.setStartTimestamp(startTime);
      response.setEndTimestamp(DateUtils.getNewDate());

      return response;

    } catch (ReceiveTimeoutException e) {
      log("TIMEOUT EXCEPTION", e);
      logger_.error("Timeout EXCEPTION", e);
      // The retry count is raised before the "TO" response is built, so the caller sees the
      // attempt counted.
      request.setRetryCount(request.getRetryCount() + 1);
      return ReceiveTimeoutResponse(getAuthProcess(), request, e);
    } catch (UserCancelledException ex) {
      // Rethrown unchanged so a cashier cancel is not reported as offline.
      throw ex;
    } catch (Exception ex) {
      log("CAUGHT EXCEPTION", ex);
      logger_.error("CAUGHT EXCEPTION", ex);
      request.setRetryCount(request.getRetryCount() + 1);
      // Every other failure, including an interrupted sleep or a converter error, counts as a
      // retry and is reported as offline.
      throw new OfflineException("no more hosts");
    } finally {
      // Stops and clears the progress updater on every exit from the try, and the cancel flag is
      // reset so the next send starts uncancelled.
      if (getStatusUpdater() != null) {
        try {
          getStatusUpdater().requestStop();
        } catch (Exception ex) {
          log("CAUGHT EXCEPTION", ex);
          logger_.error("CAUGHT EXCEPTION", ex);
        }
        setStatusUpdater(null);
      }
      getCommCallback().setNotCancelled();
    }
  }
  
  /**
   * Builds the query body from the previous response. Its refund number (RefundRqstNo) is sent as
   * refund_request_no only when it is present and not empty.
   */
  private String buildQueryRequestString(IAuthResponse response) {
    ISqbAuthResponse rspn = (ISqbAuthResponse) response;
    JSONObject SqbRequest = new JSONObject();

    SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
    // The order is identified by the platform serial that the previous reply carried in
    // PlatformTxnNo.
    SqbRequest.put("sn", rspn.get("PlatformTxnNo"));
    if (rspn.get("RefundRqstNo") != null && !StringUtils.isEmpty(rspn.get("RefundRqstNo")))
      SqbRequest.put("refund_request_no", rspn.get("RefundRqstNo"));

    return SqbRequest.toJSONString();
  }

  /**
   * Returns true only for PAID, CANCELED, PAY_CANCELED, REFUNDED and PARTIAL_REFUNDED, which end
   * the polling. Every other value, including ABNORMAL, PAY_FAILED, CLOSED and any unknown status,
   * keeps sendRequestImpl polling until its timeout.
   */
  private boolean CheckPayStatus(String statusCode) {
    switch (statusCode) {
      // 订单创建
      case "CREATED":
        return false;
      // 支付中，
      case "PAYING":
        return false;
      // 支付成功
      case "PAID":
        return true;
      // 支付失败
      case "ABNORMAL":
        return false;
      // 交易取消
      case "CANCELED":
        return true;
      // 交易关闭
      case "CLOSED":
        return false;
      // 预下单
      case "PRE_CREATED":
        return false;
      // 订单失败
      case "PAY_FAILED":
        return false;
      //// 支付取消
      case "PAY_CANCELED":
        return true;
      // 退款
      case "REFUNDED":
        return true;
      ///部分退款
      case "PARTIAL_REFUNDED":
        return true;
      default:
        return false;
    }
  }

  // Build payload for post
  private String getHttpRequest(IAuthRequest argRequest) {

    // This string is both the POST body and the text that is signed, so it must not change between
    // signing and sending.
    return getPayload(argRequest);
  }

  // Process response
  private ISqbAuthResponse processResponse(IAuthRequest argRequest, String argResponse){
    String payload = argResponse;
    // Convert the response string to its original object instance and return it
    IAuthResponse response = getResponseConverter().convertResponse(payload, argRequest);    
    // The cast fails with ClassCastException if the configured converter returns a response that
    // is not an ISqbAuthResponse.
    return (ISqbAuthResponse)response;
  }

  private IAuthResponse receive(IAuthRequest argRequest, String argRequestString,
      String argHostString, String authorization)
      throws Exception {

    ISqbAuthResponse response = null;

    long startWait = System.currentTimeMillis();
    // An absolute deadline: the start of this call plus the connection timeout in milliseconds.
    long timeoutTime = startWait + SQB_Helper.getConnectionTimeout();

    URL url = null;
    String responseString = null;

    try {
      url = new URL(argHostString);

      // Whole seconds for the status text. Integer division turns 30000 into "30" and 1500 into
      // "1".
      String formatConnectTimeout = String.valueOf(SQB_Helper.getConnectionTimeout() / 1000);
      String formatReadTimeout = String.valueOf(SQB_Helper.getReadTimeout() / 1000);
      // update connecting -> sending status
      setStatus(argRequest,
          FF.getTranslatable("_sqbCommunicatorSending",
              new IFormattable[] {FF.getSimpleFormattable(formatConnectTimeout)}),
          getProgressSendingMillis(),
          getProgressConnectPercent(), getProgressSendingPercent());

      // ------------ sending delay -------------------------------
      try {
        Thread.sleep(100);// need to have a small pause here in order for the thread to process the
                          // cancel request
        checkUserCancelled();
        // check timeout
        if (System.currentTimeMillis() > timeoutTime) {
          // Reached only when the connection timeout is shorter than the pause. For example,
          // SQB.ConnectionTimeout=0 gives a 0 ms deadline, and the check fails after the 100 ms
          // sleep.
          throw new ReceiveTimeoutException("no response in "
              + SQB_Helper.getConnectionTimeout() + " ms");
        }

      } catch (UserCancelledException ex) {
        throw ex;

      } catch (InterruptedException ex) {
        // should not really occur
        logger_.debug("interrupted while sleeping", ex);
        throw ex;
      }

      // create connection
      httpsConn_ = (HttpsURLConnection) url.openConnection();
      // Connection Timeout
      httpsConn_.setConnectTimeout(SQB_Helper.getConnectionTimeout());
      // Read Timeout
      httpsConn_.setReadTimeout(SQB_Helper.getReadTimeout());
      // Output must be enabled for getOutputStream to send the POST body, and input for reading
      // the reply.
      httpsConn_.setDoInput(true);
      httpsConn_.setDoOutput(true);
      httpsConn_.setUseCaches(false);
      // Request method
      httpsConn_.setRequestMethod("POST");
      httpsConn_.setRequestProperty("Content-Type", "application/json");
      // initHttpsURLConnection, called next, must come before getOutputStream, because the socket
      // factory applies only to a connection that is not yet open.
      httpsConn_.setRequestProperty("Authorization", authorization);
      // initialize URL Connection
      initHttpsURLConnection();

      // Send request
      DataOutputStream out = new DataOutputStream(httpsConn_.getOutputStream());
      // The body is encoded with the configured charset, which is UTF-8 by default. An unknown
      // charset name throws and is rethrown by the generic catch.
      out.write(argRequestString.getBytes(SQB_Helper.getEncoded()));
      out.flush();
      out.close();

      // Get Response
      long stopWait = System.currentTimeMillis();
      // The time is taken after the body is written and before the reply is read, so it covers the
      // pause, the connection and the send, not the reply.
      logger_.info("response came back in " + (stopWait - startWait) + " ms");

      setStatus(argRequest,
          FF.getTranslatable("_sqbCommunicatorWaiting",
              new IFormattable[] {FF.getSimpleFormattable(formatReadTimeout)}),
          getProgressWaitMillis(),
          getProgressSendingPercent(), getProgressWaitPercent());

      InputStream inputStream;
      // HttpURLConnection throws an IOException here for HTTP error statuses, which reaches the
      // generic catch and is rethrown.
      inputStream = httpsConn_.getInputStream();

      Reader reader = new InputStreamReader(inputStream, SQB_Helper.getEncoded());
      BufferedReader rd = new BufferedReader(reader);
      StringBuffer sb = new StringBuffer();
      String line;
      // readLine drops line breaks, so a multi-line reply is joined into one line before
      // conversion.
      while ((line = rd.readLine()) != null) {
        sb.append(line);
      }
      rd.close();

      responseString = sb.toString();

      // response is good

      log("RESPONSE:\n" + responseString);
      
    } catch (UnknownHostException e) {
      logger_.debug("Exception ", e);
      // An unresolvable host is reported as offline, not as a timeout.
      throw new OfflineException("no more hosts");
    } catch (SocketException e) {
      logger_.debug("Exception ", e);
      // ConnectException and other SocketException subclasses, such as a refused connection, are
      // reported as a timeout quoting the connection timeout.
      throw new ReceiveTimeoutException("no response in "
          + SQB_Helper.getConnectionTimeout() + " ms");
    } catch (SocketTimeoutException e){
      // SocketTimeoutException is not a SocketException, so this catch is reachable. It receives
      // both connect and read timeouts but always quotes the read timeout.
      throw new ReceiveTimeoutException("no response in " 
        + SQB_Helper.getReadTimeout() + " ms");
    } 
    catch (Exception e) {
      logger_.debug("Exception ", e);
      throw e;
    }

    // Process Response
    response = processResponse(argRequest, responseString);

    return response;
  }

  /**
   * Throws ConfigException when the host list is null or has no next host. hasNext only checks; it
   * does not take a host.
   */
  private void validateConfiguration() {

    HostList hosts = getHostList();
    if (hosts != null && hosts.hasNext()) {
      // things are good
    } else {
      throw new ConfigException("no communicatorHosts configured");
    }
  }

  public static SSLContext getSSLContext() throws Exception {
    // If the "SSL" protocol or the SunJSSE provider is missing, getInstance throws a
    // GeneralSecurityException, which initHttpsURLConnection catches.
    SSLContext sc = SSLContext.getInstance("SSL", "SunJSSE");
    // default trust managers validate the server certificate chain
    sc.init(null, null, null);
    return sc;
  }

  /**
   * Must run only after receive has opened httpsConn_; before that the field is null or refers to
   * an older connection. When no context can be built, the connection keeps its default socket
   * factory.
   */
  public void initHttpsURLConnection() throws Exception {
    SSLContext sslContext = null;

    try {
      sslContext = getSSLContext();
    } catch (GeneralSecurityException e) {
      logger_.debug("Exception ", e);
    }
    if (sslContext != null) {
      httpsConn_.setSSLSocketFactory(sslContext.getSocketFactory());
    }
  }

  // Receive Timeout Response
  private ISqbAuthResponse ReceiveTimeoutResponse(IAuthProcess argProcess,
      IAuthRequest argRequest, ReceiveTimeoutException argException) {

    HashMap map_ = new HashMap();
    ISqbRequest request = (ISqbRequest) argRequest;

    map_.put("TxnType", request.getRequestMap().get("TxnType"));
    // The exception message, for example "no response in 30000 ms", becomes RespDesc.
    map_.put("RespCode", "TO");
    map_.put("RespDesc", argException.getMessage());

    return new SqbResponse(argRequest, map_);
  }

  // Requery Timeout Response
  private ISqbAuthResponse ReceiveRequeryResponse(IAuthProcess argProcess,
      IAuthRequest argRequest, ISqbAuthResponse argLast) {

    HashMap map_ = new HashMap();
    ISqbRequest request = (ISqbRequest) argRequest;

    // TxnType comes from the original request, not from the query the loop was sending. Unlike the
    // plain timeout response, the order's PlatformTxnNo is kept as well.
    map_.put("TxnType", request.getRequestMap().get("TxnType"));
    map_.put("RespCode", "TO");
    map_.put("RespDesc", argLast.get("RespDesc"));
    map_.put("PlatformTxnNo", argLast.get("PlatformTxnNo"));

    SqbResponse sqbResponse = new SqbResponse(argRequest, map_);

    return sqbResponse;
  }

  // Exception Response
  private ISqbAuthResponse ExceptionResponse(IAuthProcess argProcess,
      IAuthRequest argRequest, Exception argException) {

    HashMap map_ = new HashMap();
    ISqbRequest request = (ISqbRequest) argRequest;

    if (request != null) {
      map_.put("TxnType", request.getRequestMap().get("TxnType"));
    } else {
      // default to the payment transaction type
      map_.put("TxnType", "2");
    }
    // "XX" marks a failure before anything was sent, as opposed to the "TO" of a timeout.
    map_.put("RespCode", "XX");
    map_.put("RespDesc", argException.getMessage());

    return new SqbResponse(argRequest, map_);
  }

}
