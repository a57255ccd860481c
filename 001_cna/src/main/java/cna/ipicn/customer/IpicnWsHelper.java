/*
 * Sends requests to the Ipicn web service over two separate HTTP paths and returns the raw reply
 * text. sendRequest checks the live or training enable flag, then send builds a signed POST URI
 * through getHttpPost and getURI and executes it on one shared Apache HttpClient, turning
 * connection failures into a canned failure JSON. getResponse(argTran) posts a form of customer,
 * store and order number with HttpURLConnection through doPost, and feeds the reply into the
 * static response_ for later reads through getResponse(). Hosts, paths, port, timeout and encoding
 * come from System properties read once when the class loads; developer credentials come from code
 * values.
 */
package cna.ipicn.customer;

import dtv.pos.assistance.TrainingModeHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;

/**
 * Simple helper class for common Ipicn web service operations.
 */
public class IpicnWsHelper {

    private static final Logger logger_ = Logger.getLogger("IPICN_LOG");

    private static final String HTTP_SCHEME = System.getProperty("Ipicn.Scheme");

    private static final String HTTP_HOST = System.getProperty("Ipicn.Host");

    private static final String HTTP_TRAININGHOST = System.getProperty("Ipicn.TrainingHost");

    private static final String HTTP_FETCHPATH = System.getProperty("Ipicn.FetchPath");

    private static final String HTTP_LOTTERYPATH = System.getProperty("Ipicn.LotteryPath");

    private static final String HTTP_LOTTERYHOST = System.getProperty("Ipicn.LotteryHost");

    private static final String HTTP_Port = System.getProperty("Ipicn.Port");

    private static final String HTTP_TRAININGFETCHPATH = System.getProperty("Ipicn.TrainingFetchPath");

    /**
     * Timeout in whole seconds; both timeout builders multiply it by 1000, and a missing property
     * leaves the timeout at 0, which HttpClient and HttpURLConnection both treat as no limit.
     */
    private static final String HTTP_TIMEOUT = System.getProperty("Ipicn.Timeout");

    /**
     * Charset name used to read replies on both paths and to write the lottery form body.
     */
    private static final String HTTP_CHARACTER_ENCODING = System.getProperty("Ipicn.Encoded");

    private static final String PAIRING = "PAIRING";

    private static final String ORDER = "ORDER";

    private static final String PAY = "PAY";

    /**
     * One client serves every send call; each call releases its connection in send's finally block
     * rather than closing the client.
     */
    private static final CloseableHttpClient httpClient = HttpClients.createDefault();

    private static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final String Ipicn_DATA_FORMAT = "yyyyMMdd";

    /**
     * Timestamp from the latest getRequestDate() call; sign reads it, which is how getURI passes
     * the timestamp into the signature.
     */
    private static String REQUEST_DATA = null;

    /**
     * Result holder written by getResponse(argTran) and setResponse, and read back through
     * getResponse().
     */
    private static IpicnlotteryResponse response_;

    /**
     * Private default constructor for utility class.
     */
    private IpicnWsHelper() {
    }

    /**
     * Determines if the Ipicn web service is configured by reading a System
     * property.
     *
     * @return <code>true</code> if the Ipicn web service is configured.
     *
     */
    public static boolean isIPICNConfigured() {
        // This property must not be defaulted to anything; always default to
        // false.
        return Boolean.getBoolean("Ipicn.required");
    }

    /**
     * Eight-digit business date used inside the order number built in getResponse(argTran).
     */
    private static String getRequestDate(Date business) {
        DateFormat format = new SimpleDateFormat(Ipicn_DATA_FORMAT);
        return format.format(business);
    }

    /**
     * Switch used in place of Ipicn.required while the register is in training mode.
     */
    public static boolean isTraningIPICNConfigured() {
        // This property must not be defaulted to anything; always default to
        // false.
        return Boolean.getBoolean("Ipicn.TrainingRequired");
    }

    /**
     * call Ipicn service
     *
     * @throws ClientProtocolException
     * @throws URISyntaxException
     * @throws IOException
     */
    public static String sendRequest(String apiName, List<NameValuePair> argRequest, String apiCode)
            throws ClientProtocolException, URISyntaxException, IOException {
        // The disabled message is plain text, not JSON, and callers get it back in place of a
        // reply body.
        String errMsg = "Ipicn interface is disable,please check Ipicn configuration";
        if (TrainingModeHelper.getInstance().isTrainingMode()) {
            if (!IpicnWsHelper.isTraningIPICNConfigured()) {
                return errMsg;
            }
        } else {
            if (!IpicnWsHelper.isIPICNConfigured()) {
                return errMsg;
            }
        }

        return send(apiName, argRequest, apiCode);
    }

    /**
     * call Ipicn service
     *
     * @throws UnsupportedEncodingException
     * @throws URISyntaxException
     * @throws ClientProtocolException
     * @throws IOException
     */
    private static String send(String apiName, List<NameValuePair> argRequest, String apiCode)
            throws UnsupportedEncodingException, URISyntaxException,
            ClientProtocolException, IOException {
        String jsonResponse = null;

        HttpPost httppost = null;

        try {
            httppost = getHttpPost(apiName, argRequest, apiCode);
            logger_.debug("Xstore-generated Request:\r\n" + argRequest + "\r\n");
            long startTime = System.currentTimeMillis();
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            // dataTime is taken before the body is read, so the logged time covers execute but not
            // the body download.
            long dataTime = System.currentTimeMillis();
            try (InputStream instream = httpEntity.getContent()) {
                // The whole entity is read into one string in the configured charset.
                jsonResponse = IOUtils.toString(instream, HTTP_CHARACTER_ENCODING);
                logger_.debug("Response:\r\n" + jsonResponse);
                logger_.debug(String.format("Received response from Relationship Manager in %d ms", (dataTime - startTime)));
            }
        } catch (HttpHostConnectException ee) {
            // Each connection-level failure becomes the same failure JSON with success F, so
            // callers parse one shape; other IOExceptions and URISyntaxException reach the caller.
            jsonResponse = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
        } catch (ConnectTimeoutException ee) {
            jsonResponse = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
        } catch (NoRouteToHostException ee) {
            jsonResponse = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
        } catch (SocketTimeoutException ee) {
            jsonResponse = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
        } catch (SocketException ee) {
            jsonResponse = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
        } finally {
            if (httppost != null) {
                // Returns the connection to the shared client whether or not the call succeeded.
                httppost.releaseConnection();
            }
        }

        return jsonResponse;
    }

    private static RequestConfig setRequestConfig() {
        int timeout = 0;

        if (HTTP_TIMEOUT != null) {
            // Example: Ipicn.Timeout of 30 gives 30000 ms for socket, connect and
            // connection-request timeouts; a non-numeric value throws NumberFormatException.
            timeout = Integer.parseInt(HTTP_TIMEOUT) * 1000;
        }

        RequestConfig requestConfig = RequestConfig.custom()
                .setSocketTimeout(timeout).setConnectTimeout(timeout)
                .setConnectionRequestTimeout(timeout).build();

        return requestConfig;
    }

    private static HttpPost getHttpPost(String apiName, List<NameValuePair> argRequest, String apiCode)
            throws URISyntaxException {
        URI uri = IpicnWsHelper.getURI(apiName, argRequest, apiCode);
        if (TrainingModeHelper.getInstance().isTrainingMode()) {
            logger_.debug("Ipicn Training URI: " + uri);
        } else {
            logger_.debug("Ipicn URI: " + uri);
        }
        HttpPost httppost = new HttpPost(uri);
        httppost.setConfig(setRequestConfig());

        return httppost;
    }

    /**
     * A missing code gives an empty string, which still goes into the developer_id parameter and
     * the signature.
     */
    private static String getDevelperId() {
        ICodeValue code = CodeLocator.getCodeValue("DEVELOPER_ID", "developer_id");
        if (code == null) {
            return "";
        } else {
            return code.getDescription();
        }
    }

    private static String getDevelperKey() {
        ICodeValue code = CodeLocator.getCodeValue("DEVELOPER_KEY", "developer_key");
        if (code == null) {
            return "";
        } else {
            return code.getDescription();
        }
    }

    /**
     * MD5 hex of developer id, developer key, last timestamp, method code and apiCode joined in
     * that order; the key itself is not put in the URI.
     */
    private static String sign(String method, String json) {
        String sign = getDevelperId() + getDevelperKey() + REQUEST_DATA + method + json;
        return DigestUtils.md5Hex(sign);
    }

    /**
     * Builds and returns the URI suitable for the web service call.
     *
     * @throws URISyntaxException if there is a problem building the URI
     */
    private static URI getURI(String apiName, List<NameValuePair> argRequest, String apiCode)
            throws URISyntaxException {
        // Maps PAIRING, ORDER and PAY to method codes 100, 6 and 8; any other name leaves method
        // null, which enters the signature as the text null.
        String method = null;
        if (apiName.equals(PAIRING)) {
            method = "100";
        }
        if (apiName.equals(ORDER)) {
            method = "6";
        }
        if (apiName.equals(PAY)) {
            method = "8";
        }

        URIBuilder builder = new URIBuilder();
        builder.setScheme(IpicnWsHelper.getHttpScheme());
        if (TrainingModeHelper.getInstance().isTrainingMode()) {
            builder.setHost(getHttpTrainingHost());
            builder.setPath(getHttpTrainingPath());
        } else {
            builder.setHost(IpicnWsHelper.getHttpHost());
            builder.setPath(IpicnWsHelper.getHttpPath());
        }
        builder.setParameter("developer_id", getDevelperId());
        // the timestamp must be generated before signing, since sign() uses it
        builder.setParameter("timestamp", getRequestDate());
        // apiCode is used only inside the signature; the request data goes in as argRequest query
        // parameters after the fixed ones.
        builder.setParameter("sign", sign(method, apiCode));
        builder.setParameter("method", method);
        builder.addParameters(argRequest);

        return builder.build();
    }

    private static String getHttpPath() {
        String path = HTTP_FETCHPATH;
        return path;
    }

    private static String getHttpTrainingPath() {
        String path = HTTP_TRAININGFETCHPATH;
        return path;
    }

    private static String getHttpHost() {
        return HTTP_HOST;
    }

    private static String getHttpTrainingHost() {
        return HTTP_TRAININGHOST;
    }

    private static String getHttpScheme() {
        return HTTP_SCHEME;
    }

    /**
     * Timestamp with milliseconds, stored in REQUEST_DATA as a side effect so sign reuses the same
     * value.
     */
    private static String getRequestDate() {
        DateFormat format = new SimpleDateFormat(DATA_FORMAT);
        REQUEST_DATA = format.format(new Date());
        return REQUEST_DATA;
    }

    /**
     * Simple method to work around the fact that if the argType constructor
     * throws a non-runtime exception that the compiler complains even though
     * the exception can never actually be thrown.
     */
    public static <T> T newInstance(Class<T> argType) {
        try {
            // InstantiationException and IllegalAccessException are wrapped in RuntimeException so
            // callers need no checked handling.
            return argType.newInstance();
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * <p>
     * Formats the <code>java.util.Date</code> object using the
     * <code>SimpleDateFormat</code> class with the provided format string.
     * </p>
     *
     * @param argDate the <code>java.util.Date</code> object to be formatted
     * @param argFormat the format pattern
     * @return the formatted date string
     */
    public static String format(Date argDate, String argFormat) {
        // A new SimpleDateFormat per call means no instance of that non-thread-safe class is
        // shared.
        return new SimpleDateFormat(argFormat).format(argDate);
    }

    private static String getStoreCode() {
        // Zero-pads the location id to four digits, e.g. 12 becomes 0012; ids above 9999 come out
        // longer.
        String code = String.format("%04d", ConfigurationMgr.getRetailLocationId());
        return code;
    }

    private static String getRegisterNo() {
        // Three-digit register number, e.g. 5 becomes 005.
        String code = String.format("%03d", ConfigurationMgr.getWorkstationId());
        return code;
    }

    public static IpicnlotteryResponse getResponse() {
        return response_;
    }

    public static void setResponse(IpicnlotteryResponse argResponse) {
        response_ = argResponse;
    }

    public static void getResponse(IPosTransaction argTran) {
        String response = "";
        // Created lazily, so after the first call getResponse() returns a holder even if
        // setResponse was never used.
        if (response_ == null) {
            response_ = new IpicnlotteryResponse();
        }
        // Only the live flag is checked here; the canned reply carries extra outer quotes because
        // Resolve strips the first and last characters.
        if (!isIPICNConfigured()) {
            response_.Resolve("\"{\"success\":\"F\",\"err_des\":\"O\",\"couponno\":\"\"}\"");
            return;
        }
        // Order number is store, register, yyyyMMdd business date and a nine-digit sequence; store
        // 12, register 5 and sequence 42 give 0012, 005, the date and 000000042, 24 characters in
        // all.
        response = doPost(getStoreCode() + getRegisterNo() + getRequestDate(argTran.getBusinessDate())
                + String.format("%09d", argTran.getTransactionSequence()));
        response_.Resolve(response);
    }

    public static String getParameterFromCode(String argCategory, String argCode) {
        ICodeValue code = CodeLocator.getCodeValue(argCategory, argCode);
        if (code == null) {
            return null;
        }
        return code.getDescription();
    }

    private static String doPost(String argTran) {
        // HashMap order is not fixed, so the three form fields may be sent in any order.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer buffer = new StringBuffer();
        // A missing CUSTOMER_ID code gives null, which the loop below appends as the text null.
        map.put("customerid", getParameterFromCode("CUSTOMER_ID", "customer_id"));
        map.put("storecode", getStoreCode());
        map.put("orderno", argTran);
        String url = "";

        // Built by plain concatenation, with the lottery path appended directly after the port;
        // this path is the same in training mode.
        url = HTTP_SCHEME + "://" + HTTP_LOTTERYHOST + ":" + HTTP_Port + HTTP_LOTTERYPATH;

        URL u = null;
        HttpURLConnection con = null;
        StringBuffer sb = new StringBuffer();
        if (map != null) {
            // Each pair ends with an ampersand; the substring calls below drop the last one, e.g.
            // a=1&b=2& becomes a=1&b=2.
            for (Map.Entry<String, String> e : map.entrySet()) {
                sb.append(e.getKey());
                sb.append("=");
                sb.append(e.getValue());
                sb.append("&");
            }
        }
        logger_.debug("Request:" + url + " " + sb.substring(0, sb.length() - 1));
        try {
            u = new URL(url);
            con = (HttpURLConnection) u.openConnection();
            con.setReadTimeout(setLotteryRequestConfig());
            con.setConnectTimeout(setLotteryRequestConfig());
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // Writing the body sends the POST; the stream is closed before the reply is read
            // below.
            OutputStreamWriter osw = new OutputStreamWriter(con.getOutputStream(), HTTP_CHARACTER_ENCODING);
            osw.write(sb.substring(0, sb.length() - 1));
            osw.flush();
            osw.close();
        } catch (Exception e) {
            logger_.debug(e.getMessage());
            // A setup or write failure still falls through to the read; if con is null the read
            // throws too and the buffer is reset to a single failure body.
            buffer.append("\"{\"success\":\"F\",\"err_des\":\"C\",\"couponno\":\"\"}\"");
        }

        // Reads the reply on the same connection; a failed read gives the failure body below.
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), HTTP_CHARACTER_ENCODING));
            String temp;
            while ((temp = br.readLine()) != null) {
                buffer.append(temp);
                // A newline follows each line; Resolve's trim later removes the trailing one
                // before it strips the outer characters.
                buffer.append("\n");
            }
        } catch (Exception e) {
            logger_.debug(e.getMessage());
            // Clearing first keeps a write failure and a read failure from stacking two failure
            // bodies.
            buffer.setLength(0);
            buffer.append("\"{\"success\":\"F\",\"err_des\":\"C\",\"couponno\":\"\"}\"");
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        logger_.debug("Response:" + buffer.toString());
        return buffer.toString();
    }

    private static int setLotteryRequestConfig() {
        int timeout = 0;

        if (HTTP_TIMEOUT != null) {
            // Same seconds-to-milliseconds rule as setRequestConfig, returned as one value for
            // both the read and connect timeouts.
            timeout = Integer.parseInt(HTTP_TIMEOUT) * 1000;
        }

        return timeout;
    }

}
