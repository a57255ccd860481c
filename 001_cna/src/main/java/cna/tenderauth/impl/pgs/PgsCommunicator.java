/*
 * Sends a payment authorization request as an HTTPS POST and turns the reply into an auth
 * response. sendRequestImpl builds the request body, then walks the host list, calling receive for
 * one host per pass until one answers, a timeout ends the attempt, or the hosts run out. receive
 * opens the connection, installs a TLS context from initHttpsURLConnection, writes the body and
 * reads the whole reply before handing it to the response converter. The connection lives in the
 * instance field httpsConn_, which receive sets before initHttpsURLConnection uses it. Failures
 * before or during sending become PgsResponse maps with a RespCode of "XX" or "TO".
 */
package cna.tenderauth.impl.pgs;

import cna.tenderauth.impl.pgs.resp.PgsResponse;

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
import dtv.util.config.ConfigException;
import dtv.util.crypto.DtvKeyStore;
import dtv.util.crypto.DtvKeyStoreException;
import dtv.util.net.DtvX509TrustManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.apache.log4j.Logger;

public class PgsCommunicator extends AbstractCommunicator {
    private static final    Logger                  logger_     = Logger.getLogger(PgsCommunicator.class);
    private static final FormattableFactory FF         = FormattableFactory.getInstance();
    private final IPgsHelper PGS_Helper = PgsHelper.getInstance();
    /**
     * Shared by every instance and attached to each connection in initHttpsURLConnection, so a
     * custom verifier would only need to change here.
     */
    private static HostnameVerifier _hv = new HostnameVerifier() {
    public boolean verify(String urlHostName, SSLSession session) {

    	/**
    	 * Host names are checked by the platform's default verifier; the
    	 * certificate chain is checked against the configured trust store.
         */
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHostName, session);
      }
    };

    /**
     * Replaced on every host attempt in receive, so one instance can only drive one request at a
     * time.
     */
    private HttpsURLConnection httpsConn_;
    
    @Override
    protected IAuthResponse sendRequestImpl() {
        IAuthRequest request = null;
        String requestString = "";
        Date startTime = DateUtils.getNewDate();
        // 初始化參數
        PGS_Helper.initialize();
      
        // Throws ConfigException before any request is built when the host list is null or empty.
        validateConfiguration();

        try {
            request = getRequest();
            if (request == null) {
                // A null request still gets an answer: ExceptionResponse fills in the fallback
                // TxnType and RespCode "XX".
                return ExceptionResponse(getAuthProcess(), request, new Exception("Request is null"));
            }
            requestString = getHttpRequest(request);
            log(new StringBuilder().append("REQUEST:").append('\n').append(requestString).toString());
        }
        catch (Exception ex) {
            log("CAUGHT EXCEPTION", ex);
            logger_.error("CAUGHT EXCEPTION", ex);
            return ExceptionResponse(getAuthProcess(), request, ex);
        }

        this.getCommCallback().setNotCancelled();

        // A request that already carries a host list keeps its position in it, so a retried
        // request resumes with the hosts it has not yet tried.
        if (request.getHostList() == null) {
            request.setHostList(getHostList());
        }

        // Each pass tries exactly one host. Only a success or a timeout returns a response.
        // UserCancelledException propagates, and an empty host list ends the loop with
        // OfflineException.
        for (;;) {
            if (!request.getHostList().hasNext()) {
                throw new OfflineException("no more hosts");
            }

            try {
                // Reset per host so the timestamps on the response cover only the attempt that
                // succeeded, not earlier failed hosts.
                startTime = DateUtils.getNewDate();
                String currentHost;

                calculateProgressPercents();

                // Connect to pgs server.
                currentHost = request.getHostList().next();
                String connectingMessage = new StringBuilder().append("AuthMethodCode='").append(this.getAuthProcess().getAuthMethodCode()).append("'::connecting to ").append(currentHost).toString();
                logger_.info(connectingMessage);
                log(connectingMessage);
                this.setStatus(request, FF.getTranslatable("_pgsCommunicatorConnecting"), this.getProgressConnectMillis(), 0, this.getProgressConnectPercent());
                IAuthResponse response = receive(request, requestString, currentHost);
                response.setAuthProcess(this.getAuthProcess());
                response.setStartTimestamp(startTime);
                response.setEndTimestamp(DateUtils.getNewDate());

                return response;
            }
            catch (ReceiveTimeoutException e) {
                log("TIMEOUT EXCEPTION", e);
                logger_.error("Timeout EXCEPTION", e);
                // A timeout is final: the remaining hosts are not tried, and the caller gets
                // RespCode "TO" with the timeout message.
                return ReceiveTimeoutResponse(getAuthProcess(), request, e);
            }
            catch (UserCancelledException ex) {
                throw ex;
            }
            catch (Exception ex) {
                log("CAUGHT EXCEPTION", ex);
                logger_.error("CAUGHT EXCEPTION", ex);
                // Any other failure counts as a retry and the loop moves on to the next host. With
                // hosts A and B, a failure on A leads to a try on B, and a failure on B then
                // throws OfflineException.
                request.setRetryCount(request.getRetryCount() + 1);
            }
            finally {
                // Runs on every exit, including a successful return, so the status updater started
                // by setStatus is stopped and dropped before the next host or the caller
                // continues.
                if (this.getStatusUpdater() != null) {
                    try {
                        this.getStatusUpdater().requestStop();
                    }
                    catch (Exception ex) {
                        log("CAUGHT EXCEPTION", ex);
                        logger_.error("CAUGHT EXCEPTION", ex);
                    }
                    this.setStatusUpdater(null);
                }

                this.getCommCallback().setNotCancelled();
            }
        }
    }

    // private methods

    private String getHttpRequest(IAuthRequest argRequest) {
        String requestString = getPayload(argRequest);
        return requestString;
    }

    private IPgsAuthResponse processResponse(IAuthRequest argRequest, String argResponse) {
        String payload = argResponse;
        // The cast to IPgsAuthResponse assumes the configured converter produces that type. Any
        // other result raises ClassCastException inside receive.
        IAuthResponse response = this.getResponseConverter().convertResponse(payload, argRequest);
        return (IPgsAuthResponse) response;
    }

    private IAuthResponse receive(IAuthRequest argRequest, String argRequestString, String argHostString) throws Exception {
        IPgsAuthResponse response = null;
        URL url;
        long startWait = System.currentTimeMillis();
        // The deadline uses the connection timeout in milliseconds. It is checked once, after the
        // 100 ms pause below and before the connection is opened.
        long timeoutTime = startWait + PGS_Helper.getConnectionTimeout();
        url = null;

        DataOutputStream out;
        String responseString = null;

        try {
            url = new URL(argHostString);
            
            // Integer division turns milliseconds into whole seconds for the status text, so 30000
            // shows "30" and 1500 shows "1".
            String formatConnectTimeout = String.valueOf((PGS_Helper
                    .getConnectionTimeout() / 1000));
            String formatReadTimeout = String.valueOf((PGS_Helper
                    .getReadTimeout() / 1000));

            setStatus(argRequest, FF.getTranslatable("_pgsCommunicatorSending",
                    new IFormattable[] {FF.getSimpleFormattable(formatConnectTimeout)}), getProgressSendingMillis(), getProgressConnectPercent(),
                    getProgressSendingPercent());

            try {
                Thread.sleep(100);
                // Gives a user cancel a chance to stop the attempt before any network I/O starts.
                // Cancellation is rethrown unchanged.
                checkUserCancelled();

                if (System.currentTimeMillis() > timeoutTime) {
                    throw new ReceiveTimeoutException("no response in " + PGS_Helper
                            .getConnectionTimeout() + " ms");
                }
            }
            catch (UserCancelledException ex) {
                throw ex;
            }
            catch (InterruptedException ex) {
                logger_.debug("interrupted while sleeping", ex);
                throw ex;
            }

            httpsConn_ = (HttpsURLConnection)url.openConnection();
            httpsConn_.setConnectTimeout(PGS_Helper.getConnectionTimeout());
            httpsConn_.setReadTimeout(PGS_Helper.getReadTimeout());
            httpsConn_.setDoInput(true);
            httpsConn_.setDoOutput(true);
            httpsConn_.setUseCaches(false);
            httpsConn_.setRequestMethod("POST");
            // Must come after openConnection and before getOutputStream, because the socket
            // factory and hostname verifier only take effect if set before the connection is made.
            initHttpsURLConnection(PGS_Helper.getTrustStorePassword(), null, PGS_Helper.getTrustStore());

            out = new DataOutputStream(httpsConn_.getOutputStream());
            // The body is encoded with the helper's charset, and the reply is decoded with the
            // same one below.
            out.write(argRequestString.getBytes(PGS_Helper.getEncoded()));
            out.flush();
            out.close();
            long stopWait = System.currentTimeMillis();
            logger_.info("response came back in " + (stopWait - startWait) + " ms");

            setStatus(argRequest, FF.getTranslatable("_pgsCommunicatorWaiting",
                    new IFormattable[] {FF.getSimpleFormattable(formatReadTimeout)}), getProgressWaitMillis(), getProgressSendingPercent(),
                    getProgressWaitPercent());
            
            InputStream inputStream = httpsConn_.getInputStream();
            Reader reader = new InputStreamReader(inputStream, PGS_Helper.getEncoded());
            BufferedReader rd = new BufferedReader(reader);
            StringBuffer sb = new StringBuffer();
            //讀取 response
            String line;
            // readLine strips line breaks, so a reply of "a\nb" becomes "ab" before it reaches the
            // converter.
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            rd.close();
            responseString = sb.toString();
            log("RESPONSE:\n" + responseString);
        }
        catch (UnknownHostException e) {
            logger_.debug("Exception ", e);
            // An unresolvable host is reported as offline rather than as a timeout.
            throw new OfflineException("no more hosts");
        }
        catch (SocketException e) {
            logger_.debug("Exception ", e);
            // Socket-level errors are treated as a timeout, so sendRequestImpl returns a "TO"
            // response for them instead of trying the next host.
            throw new ReceiveTimeoutException("no response in " + PGS_Helper
                    .getConnectionTimeout() + " ms");
        }
        catch (SocketTimeoutException e) {
            // A read that outlasts the read timeout also ends as a "TO" response. This message
            // quotes the read timeout instead of the connection timeout.
            throw new ReceiveTimeoutException("no response in " + PGS_Helper
                    .getReadTimeout() + " ms");
        }
        catch (Exception e) {
            logger_.debug("Exception ", e);
            throw e;
        }

        response = processResponse(argRequest, responseString);
        return response;
        // end receive
    }

    private void validateConfiguration() {
        // at least one communicator host must be configured
        HostList hosts = this.getHostList();
        if (hosts != null && hosts.hasNext()) {
            return;
        }

        throw new ConfigException("no communicatorHosts configured");
    }

    /**
     * Builds a TLS context with no client key managers. When the trust store path is null,
     * makeTrustManagers returns null and SSLContext.init falls back to the platform's default
     * trust managers. The key store path is not consulted here.
     */
    public static SSLContext getSSLContext(String argPassword, String argKeyStorePath, String argTrustStorePath) throws Exception {

        // Initialize the trust managers from the trust store.
      char[] truststorePassword = argPassword.toCharArray();
      TrustManager[] trustManagers = makeTrustManagers(argTrustStorePath, truststorePassword);

      SSLContext sc = SSLContext.getInstance("TLS");
      sc.init(null, trustManagers, null);
      return sc;
    }

    public static KeyStore getKeyStore(String password, String keyStorePath) throws Exception {
        // Loads a key store of the platform default type from a file, opened with the given
        // password.
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());

      FileInputStream is = new FileInputStream(keyStorePath);
      ks.load(is, password.toCharArray());
      is.close();
      return ks;
    }

    /**
     * A GeneralSecurityException while building the context is only logged, and the connection
     * keeps its default socket factory. Trust store load errors propagate to receive.
     */
    public void initHttpsURLConnection(String password, String keyStorePath, String trustStorePath) throws Exception {
        SSLContext sslContext = null;
        try {
            sslContext = getSSLContext(password, keyStorePath, trustStorePath);
        } catch (GeneralSecurityException e) {
            logger_.debug("Exception ", e);
        }
        if(sslContext != null) {
            //Before connect
            httpsConn_.setSSLSocketFactory(sslContext.getSocketFactory());
        }
        httpsConn_.setHostnameVerifier(_hv);
    }

    /**
     * Keeps the request's TxnType so the caller can match the timeout to the original transaction.
     * The cast assumes every request here is an IPgsRequest.
     */
    private IPgsAuthResponse ReceiveTimeoutResponse(IAuthProcess argProcess, IAuthRequest argRequest, ReceiveTimeoutException argException) {
    	HashMap<String, Object> map_ = new HashMap<String, Object>();
    	IPgsRequest request = (IPgsRequest) argRequest;
    	map_.put("TxnType", request.getRequestMap().get("TxnType"));
    	map_.put("RespCode", "TO");
    	map_.put("RespDesc", argException.getMessage());
    	return new PgsResponse(argRequest, map_);
    }

    /**
     * Same map layout as the timeout response, but with RespCode "XX". The message of the original
     * exception becomes RespDesc.
     */
    private IPgsAuthResponse ExceptionResponse(IAuthProcess argProcess, IAuthRequest argRequest, Exception argException) {
    	HashMap<String, Object> map_ = new HashMap<String, Object>();
    	IPgsRequest request = (IPgsRequest) argRequest;
    	if(request != null) {
    		map_.put("TxnType", request.getRequestMap().get("TxnType"));
    	}else {
    		// no request: fall back to transaction type "2"
    		map_.put("TxnType", "2");
    	}
    	map_.put("RespCode", "XX");
    	map_.put("RespDesc", argException.getMessage());
		return new PgsResponse(argRequest, map_);
    }

 // -----------------------------------------------------------------------

    private static final TrustManager[] makeTrustManagers(String argTruststore, char[] argTruststorePassword) throws DtvKeyStoreException {
      // If no truststore exists then return null.
      if (argTruststore == null) {
        return null;
      }
      // Wraps the loaded store in one DtvX509TrustManager, which then decides which server
      // certificate chains are accepted for the connection.
      DtvKeyStore trustStore = DtvKeyStore.load(argTruststore, argTruststorePassword);
      DtvX509TrustManager trustManager = new DtvX509TrustManager(trustStore);
      return new TrustManager[] {trustManager};
    }
}
